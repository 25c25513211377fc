/*
 * STAND-IN for llama.cpp's native library (a local GGUF language model), which can't run here.
 * It keeps only what the app calls: load checks the model file as llama.cpp would (present and
 * GGUF), generate streams tokens computed from the prompt (its words, or characters where it has
 * no spaces, in reverse order), unload drops the model. No real inference takes place.
 */
package llama

import java.io.File
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class LlamaCpp {
    var modelPath: String? = null
        private set
    var threads = 0
        private set
    var useGpu = false
        private set

    val isLoaded get() = modelPath != null

    /** Loads a GGUF model file; a missing file or one of another format is refused. */
    fun load(path: String, threads: Int, useGpu: Boolean) {
        val file = File(path)
        if (!file.isFile) throw IOException("Model file not found: $path")
        val magic = file.inputStream().use { it.readNBytes(4) }
        if (!magic.contentEquals("GGUF".toByteArray())) throw IOException("Not a GGUF model: $path")
        modelPath = path
        this.threads = threads
        this.useGpu = useGpu
    }

    /** The reply to prompt, token by token. */
    fun generate(prompt: String): Flow<String> {
        check(isLoaded) { "No model loaded" }
        val words = prompt.trim().split(Regex("\\s+"))
        val tokens = if (words.size > 1) words.reversed().map { "$it " } else prompt.trim().reversed().map { it.toString() }
        return flow { tokens.forEach { emit(it) } }
    }

    fun unload() {
        modelPath = null
    }
}
