package unnamed

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import com.melbetor.huchenfeng.AppDatabase_Impl
import kotlin.coroutines.Continuation

/** Marks the constructor overloads that Kotlin's compiler adds for default arguments. */
class ConstructorMarker private constructor()

/** Runs one SQL statement that returns no rows. */
object SqlExecutor {
    @JvmStatic
    fun execute(connection: SQLiteConnection, sql: String) = connection.execSQL(sql)
}

/** A value built on first use and kept from then on. */
interface LazyValue : Lazy<Any?>

/** Builds its value once, under a lock, even when first read from several threads. */
class SynchronizedLazyValue(initializer: () -> Any?) : LazyValue, Lazy<Any?> by lazy(initializer)

/** The numbered lambdas of the data layer; 2 builds the ChatDao of an AppDatabase_Impl. */
class IndexedFunction(private val index: Int, private val target: Any) : () -> Any? {
    override fun invoke(): Any? = when (index) {
        2 -> AppDatabase_Impl.createChatDao(target as AppDatabase_Impl)
        else -> throw IllegalStateException("No lambda $index")
    }
}

/** The continuation that a suspending ChatDao method resumes with its result. */
class SuspendContinuation(continuation: Continuation<Any?>) : Continuation<Any?> by continuation

object Checks {
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalArgumentException(message)
}
