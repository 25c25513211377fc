/*
 * Supplies fixed pieces of UI content as reusable composable lambdas: short Chinese text labels,
 * vector icons, and two box layouts that host a typing indicator or a thinking animation. Each
 * static field wraps one RestartableLambda, created once at class load with a fixed integer key.
 * Each field is returned by a getter on INSTANCE whose name carries that key. Private body methods
 * do the drawing, and public static methods forward to them unchanged. Every body except the theme
 * toggle first asks shouldExecute with masked changed bits and calls skipToGroupEnd when it says
 * no. Icons whose paths are written here are built on first use and cached in static fields of
 * other classes.
 */
package com.melbetor.huchenfeng;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import java.util.ArrayList;

import unnamed.ActionIconCache;
import unnamed.Alignments;
import unnamed.AnimatedScope;
import unnamed.BoxLayouts;
import unnamed.ButtonContentScope;
import unnamed.ColorConstants;
import unnamed.ColorHelpers;
import unnamed.ColorMatrices;
import unnamed.CommonHelpers;
import unnamed.ComposeContext;
import unnamed.ComposeRuntimeHelpers;
import unnamed.ComposerImplementation;
import unnamed.CompositionHelpers;
import unnamed.DeleteIconProvider;
import unnamed.DpModifiers;
import unnamed.FourArgFunction;
import unnamed.FourArgLambda;
import unnamed.HorizontalToNode;
import unnamed.IconComposables;
import unnamed.ItemContentScope;
import unnamed.LayoutMeasurePolicy;
import unnamed.LineToNode;
import unnamed.LocalValueMap;
import unnamed.ModifierMaterializer;
import unnamed.ModifierRoot;
import unnamed.MoveToNode;
import unnamed.NodeFactory;
import unnamed.NodeSetter;
import unnamed.NodeUpdater;
import unnamed.PathCommands;
import unnamed.PathNodes;
import unnamed.RelativeLineToNode;
import unnamed.RestartableLambda;
import unnamed.SendIconCache;
import unnamed.SettingsIconCache;
import unnamed.SolidBrush;
import unnamed.TextComposables;
import unnamed.TextStyleLocal;
import unnamed.TextStyles;
import unnamed.ThemeColors;
import unnamed.ThemeColorsLocal;
import unnamed.ThreeArgFunction;
import unnamed.ThreeArgLambda;
import unnamed.TwoArgFunction;
import unnamed.TwoArgLambda;
import unnamed.UiModifier;
import unnamed.UiNodeSetters;
import unnamed.UnitValue;
import unnamed.VectorBuilder;
import unnamed.VectorImage;

public final class ComposableSingletons$MainActivityKt {

    /**
     * Shared singleton. The getLambda getters are instance methods, so callers reach the stored
     * lambdas through this object; the body and forwarding methods are static and need no
     * instance.
     */
    public static final ComposableSingletons$MainActivityKt INSTANCE = new ComposableSingletons$MainActivityKt();

    /**
     * Each of the 29 fields below wraps a lambda object in a RestartableLambda, with false and a
     * distinct integer key. The lambda objects differ only by the index passed to their
     * constructor: TwoArgLambda gets 1 to 14 and ThreeArgLambda gets 0 to 13, with no index
     * repeated within a class. Those counts (14 two-argument, 14 three-argument and one
     * four-argument) equal the counts of public static forwarding methods grouped by parameter
     * list. The fields are private, set only here, and read only through the getters.
     */
    private static TwoArgFunction warningEmojiComposable = new RestartableLambda(false, -1339418739, new TwoArgLambda(1));

    private static ThreeArgFunction acknowledgeButtonComposable = new RestartableLambda(false, 1682063443, new ThreeArgLambda(0));

    /**
     * The only four-argument lambda. It matches themeToggleIcon, the one public method taking four
     * parameters: scope, theme flag, composer and flags.
     */
    private static FourArgFunction themeToggleIconComposable = new RestartableLambda(false, 862542152, new FourArgLambda());

    private static TwoArgFunction configSavedComposable = new RestartableLambda(false, -655316, new TwoArgLambda(8));

    private static TwoArgFunction settingsIconComposable = new RestartableLambda(false, 1511948820, new TwoArgLambda(5));

    private static ThreeArgFunction cancelDialogComposable = new RestartableLambda(false, 1421094409, new ThreeArgLambda(6));

    private static TwoArgFunction sendIconComposable = new RestartableLambda(false, 1517271489, new TwoArgLambda(7));

    private static ThreeArgFunction confirmDeleteActionComposable = new RestartableLambda(false, 1003205707, new ThreeArgLambda(5));

    private static TwoArgFunction batchDeleteSessionsComposable = new RestartableLambda(false, -105264987, new TwoArgLambda(6));

    private static ThreeArgFunction deleteTextButtonComposable = new RestartableLambda(false, 865277167, new ThreeArgLambda(10));

    private static ThreeArgFunction cancelTextButtonComposable = new RestartableLambda(false, -1392220438, new ThreeArgLambda(9));

    private static TwoArgFunction deleteConversationWarningComposable = new RestartableLambda(false, 1174609603, new TwoArgLambda(11));

    private static TwoArgFunction deleteConversationPromptComposable = new RestartableLambda(false, -1181818396, new TwoArgLambda(10));

    private static ThreeArgFunction confirmDeleteButtonComposable = new RestartableLambda(false, 2079759116, new ThreeArgLambda(7));

    private static TwoArgFunction performanceSettingsComposable = new RestartableLambda(false, 1338108107, new TwoArgLambda(9));

    private static ThreeArgFunction cancelButtonComposable = new RestartableLambda(false, -1797319478, new ThreeArgLambda(8));

    private static ThreeArgFunction typingIndicatorRowComposable = new RestartableLambda(false, 1660196410, new ThreeArgLambda(4));

    private static TwoArgFunction infoIconComposable = new RestartableLambda(false, 1800093194, new TwoArgLambda(13));

    private static ThreeArgFunction thinkingAnimationBoxComposable = new RestartableLambda(false, 1886085988, new ThreeArgLambda(3));

    private static ThreeArgFunction closeButtonComposable = new RestartableLambda(false, -2011279717, new ThreeArgLambda(13));

    private static ThreeArgFunction copyPathButtonComposable = new RestartableLambda(false, 759924957, new ThreeArgLambda(12));

    private static TwoArgFunction modelLocationTextComposable = new RestartableLambda(false, -497172362, new TwoArgLambda(12));

    private static ThreeArgFunction newChatButtonComposable = new RestartableLambda(false, 1961974751, new ThreeArgLambda(11));

    private static TwoArgFunction copyIconComposable = new RestartableLambda(false, 687554724, new TwoArgLambda(14));

    private static ThreeArgFunction unloadModelButtonComposable = new RestartableLambda(false, 23246725, new ThreeArgLambda(1));

    /**
     * Choose a field by its declared function type and key rather than by its name. This one is a
     * TwoArgFunction, whereas deleteLabel takes a scope, a composer and flags.
     */
    private static TwoArgFunction deleteLabelComposable = new RestartableLambda(false, 647497090, new TwoArgLambda(2));

    private static ThreeArgFunction grantPermissionButtonComposable = new RestartableLambda(false, 276424278, new ThreeArgLambda(2));

    private static TwoArgFunction deleteButtonComposable = new RestartableLambda(false, -716413578, new TwoArgLambda(3));

    private static TwoArgFunction menuIconComposable = new RestartableLambda(false, -84091940, new TwoArgLambda(4));

    // Content lambdas that receive a scope test bits 0x11; the others test bits 3.
    private static final UnitValue acknowledgeLabelBody(ButtonContentScope scope, ComposeContext composer, int changed) {
        ComposerImplementation composerImpl = (ComposerImplementation) composer;
        // shouldExecute receives the lowest bit of changed, and whether changed masked with 0x11
        // differs from 16. For changed = 16, 16 & 0x11 = 16, so the second argument is false. For
        // changed = 0 it is true. For changed = 17, 17 & 0x11 = 17, so it is also true, with the
        // first argument 1. The label is emitted only when shouldExecute returns true.
        if (composerImpl.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            TextComposables.text("我知道了", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 131070);
        } else {
            // When shouldExecute returns false, nothing is emitted here and skipToGroupEnd moves
            // the composer past this lambda's group instead.
            composerImpl.skipToGroupEnd();
        }
        // Every body returns the shared UnitValue.INSTANCE. The return value carries no data; the
        // output is whatever was emitted through the composer.
        return UnitValue.INSTANCE;
    }

    private static final UnitValue deleteLabelBody(ButtonContentScope scope, ComposeContext composer, int changed) {
        ComposerImplementation composerImpl = (ComposerImplementation) composer;
        if (composerImpl.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            // Unlike the plain labels, this call passes ColorConstants.destructive as the color
            // argument, and its two numeric arguments are 390 and 131066 rather than 6 and 131070.
            // unloadModelLabelBody has the same shape, so copy from one of these two when adding a
            // colored label.
            TextComposables.text("删除", null, ColorConstants.destructive, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 390, 0, 131066);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    private static final UnitValue newChatLabelBody(ButtonContentScope scope, ComposeContext composer, int changed) {
        ComposerImplementation composerImpl = (ComposerImplementation) composer;
        if (composerImpl.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            // The icon is built once and cached in a static field
            VectorImage icon = ComposeRuntimeHelpers.addIcon;
            // A null field means no call has built the add icon yet. The first call builds it and
            // stores it in ComposeRuntimeHelpers.addIcon, and later calls from any composition
            // reuse that instance.
            if (icon == null) {
                // The builder gets 24 for all four size values, and every coordinate in the path
                // below lies between 5 and 19, inside that box.
                VectorBuilder builder = new VectorBuilder("Filled.Add", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                SolidBrush fill = new SolidBrush(ColorConstants.iconFill);
                PathCommands path = new PathCommands(1);
                // Traces a plus sign with arms 2 units wide. It goes from (19,13) left to (13,13),
                // down to (13,19), left to (11,19), up to (11,13), then via the absolute
                // horizontal node to (5,13). From there it goes up to (5,11), right to (11,11), up
                // to (11,5), right to (13,5), down to (13,11), right to (19,11), and down to the
                // start, where close ends it.
                path.moveTo(19.0F, 13.0F);
                path.horizontalLineToRelative(-6.0F);
                path.verticalLineToRelative(6.0F);
                path.horizontalLineToRelative(-2.0F);
                path.verticalLineToRelative(-6.0F);
                // The absolute horizontal segment to x = 5 is added as a node object rather than
                // through a PathCommands method.
                HorizontalToNode horizontalTo = new HorizontalToNode(5.0F);
                // nodes refers to path.nodes itself. This add therefore lands between the relative
                // segments before it and the calls after it, and the later calls keep appending to
                // the same list that addPath receives.
                ArrayList nodes = path.nodes;
                nodes.add(horizontalTo);
                path.verticalLineToRelative(-2.0F);
                path.horizontalLineToRelative(6.0F);
                path.verticalLineTo(5.0F);
                path.horizontalLineToRelative(2.0F);
                path.verticalLineToRelative(6.0F);
                path.horizontalLineToRelative(6.0F);
                path.verticalLineToRelative(2.0F);
                path.close();
                VectorBuilder.addPath(builder, nodes, fill);
                // build turns the builder, now holding the filled path, into the VectorImage that
                // is cached above and drawn below.
                icon = builder.build();
                ComposeRuntimeHelpers.addIcon = icon;
            }
            // No content description and no tint color are passed; the text call that follows
            // supplies the visible label.
            IconComposables.icon(icon, null, null, 0L, composerImpl, 48, 12);
            // The leading space in " 新建对话" ("new conversation") is the only gap between the icon
            // and the text, since nothing else is emitted between the two calls.
            TextComposables.text(" 新建对话", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 131070);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    private static final UnitValue confirmDeleteLabelBody(ButtonContentScope scope, ComposeContext composer, int changed) {
        ComposerImplementation composerImpl = (ComposerImplementation) composer;
        if (composerImpl.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            // Same literal "确认删除" ("confirm delete") as confirmDeleteActionLabelBody. The two
            // bodies are separate methods, so editing one leaves the other unchanged.
            TextComposables.text("确认删除", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 131070);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    private static final UnitValue unloadModelLabelBody(ButtonContentScope scope, ComposeContext composer, int changed) {
        ComposerImplementation composerImpl = (ComposerImplementation) composer;
        if (composerImpl.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            // "卸载模型" ("unload model") uses the destructive color, with the same argument pattern
            // as deleteLabelBody.
            TextComposables.text("卸载模型", null, ColorConstants.destructive, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 390, 0, 131066);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    private static final UnitValue grantPermissionLabelBody(ButtonContentScope scope, ComposeContext composer, int changed) {
        ComposerImplementation composerImpl = (ComposerImplementation) composer;
        if (composerImpl.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            // "授予权限" ("grant permission"), in the default text color, with the plain-label numeric
            // arguments.
            TextComposables.text("授予权限", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 131070);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    private static final UnitValue deleteLabelIconBody(ComposeContext composer, int changed) {
        ComposerImplementation composerImpl = (ComposerImplementation) composer;
        // Bodies without a scope mask changed with 3. For changed = 2, 2 & 3 = 2, so the second
        // argument is false; for 0, 1 and 3 it is true. The first argument is still the lowest
        // bit.
        if (composerImpl.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // Same icon, description and color literal as deleteButtonIconBody. The literal is
            // converted through ColorHelpers.colorOf on every call.
            IconComposables.icon(DeleteIconProvider.deleteIcon(), "删除", null, ColorHelpers.colorOf(4294921551L), composerImpl, 3120, 4);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    private static final UnitValue deleteButtonIconBody(ComposeContext composer, int changed) {
        ComposerImplementation composerImpl = (ComposerImplementation) composer;
        if (composerImpl.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // Identical to deleteLabelIconBody, so edits to one should be mirrored in the
            // other.
            IconComposables.icon(DeleteIconProvider.deleteIcon(), "删除", null, ColorHelpers.colorOf(4294921551L), composerImpl, 3120, 4);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    private static final UnitValue copyIconBody(ComposeContext composer, int changed) {
        ComposerImplementation composerImpl = (ComposerImplementation) composer;
        if (composerImpl.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // Cached in ActionIconCache.contentCopyIcon, a separate field from infoIcon in the
            // same class. The vector is built only by a call that finds this field null.
            VectorImage icon = ActionIconCache.contentCopyIcon;
            if (icon == null) {
                VectorBuilder builder = new VectorBuilder("Filled.ContentCopy", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                SolidBrush fill = new SolidBrush(ColorConstants.iconFill);
                PathCommands path = new PathCommands(1);
                // The first subpath is the rear sheet, an L shape. It runs from (16,1) left to
                // (4,1), rounds the corner down to (2,3), goes down to (2,17), right to (4,17), up
                // to (4,3), right to (16,3), and back up to (16,1).
                path.moveTo(16.0F, 1.0F);
                path.lineTo(4.0F, 1.0F);
                path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                path.verticalLineToRelative(14.0F);
                path.horizontalLineToRelative(2.0F);
                path.lineTo(4.0F, 3.0F);
                path.horizontalLineToRelative(12.0F);
                path.lineTo(16.0F, 1.0F);
                path.close();
                // The second subpath is the front sheet's outer edge: a rectangle from x 6 to 21
                // and y 5 to 23, whose corners are rounded by relative curves with offsets of 2.
                path.moveTo(19.0F, 5.0F);
                path.lineTo(8.0F, 5.0F);
                path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                path.verticalLineToRelative(14.0F);
                path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                path.horizontalLineToRelative(11.0F);
                path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                path.lineTo(21.0F, 7.0F);
                path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                path.close();
                // The third subpath is the inner rectangle, from x 8 to 19 and y 7 to 21. It is
                // traced in the opposite turning direction to the outer edge, so under a nonzero
                // fill rule the front sheet is left as an outline.
                path.moveTo(19.0F, 21.0F);
                path.lineTo(8.0F, 21.0F);
                path.lineTo(8.0F, 7.0F);
                path.horizontalLineToRelative(11.0F);
                path.verticalLineToRelative(14.0F);
                path.close();
                VectorBuilder.addPath(builder, path.nodes, fill);
                icon = builder.build();
                ActionIconCache.contentCopyIcon = icon;
            }
            // Passes both a description, "复制链接" ("copy link"), and the secondaryTint color, which
            // the menu, settings and add icons do not. Its numeric arguments, 3120 and 4, match
            // the delete icons, which also pass both.
            IconComposables.icon(icon, "复制链接", null, ColorConstants.secondaryTint, composerImpl, 3120, 4);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    private static final UnitValue infoIconBody(ComposeContext composer, int changed) {
        ComposerImplementation composerImpl = (ComposerImplementation) composer;
        if (composerImpl.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // Cached in ActionIconCache.infoIcon and built the first time that field is found
            // null.
            VectorImage icon = ActionIconCache.infoIcon;
            if (icon == null) {
                VectorBuilder builder = new VectorBuilder("Rounded.Info", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                SolidBrush fill = new SolidBrush(ColorConstants.iconFill);
                PathCommands path = new PathCommands(1);
                // Outer circle of radius 10 about (12,12): one cubic to (2,12), then three
                // reflected curves through (12,22) and (22,12) and back to (12,2).
                path.moveTo(12.0F, 2.0F);
                path.curveTo(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                path.reflectiveCurveToRelative(4.48F, 10.0F, 10.0F, 10.0F);
                path.reflectiveCurveToRelative(10.0F, -4.48F, 10.0F, -10.0F);
                path.reflectiveCurveTo(17.52F, 2.0F, 12.0F, 2.0F);
                path.close();
                // A vertical bar with rounded ends spanning x 11 to 13 and y 11 to 17, starting at
                // its bottom midpoint (12,17).
                path.moveTo(12.0F, 17.0F);
                path.curveToRelative(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
                path.verticalLineToRelative(-4.0F);
                path.curveToRelative(0.0F, -0.55F, 0.45F, -1.0F, 1.0F, -1.0F);
                path.reflectiveCurveToRelative(1.0F, 0.45F, 1.0F, 1.0F);
                path.verticalLineToRelative(4.0F);
                path.curveToRelative(0.0F, 0.55F, -0.45F, 1.0F, -1.0F, 1.0F);
                path.close();
                // A 2-by-2 square: from (13,9) left to (11,9), up to (11,7), right to (13,7), and
                // down to the start.
                path.moveTo(13.0F, 9.0F);
                path.horizontalLineToRelative(-2.0F);
                path.lineTo(11.0F, 7.0F);
                path.horizontalLineToRelative(2.0F);
                path.verticalLineToRelative(2.0F);
                path.close();
                VectorBuilder.addPath(builder, path.nodes, fill);
                icon = builder.build();
                ActionIconCache.infoIcon = icon;
            }
            // The only icon call here that passes a modifier: size 16 on ModifierRoot.EMPTY. Its
            // numeric arguments, 3504 and 0, also differ from every other icon call, so keep them
            // with the modifier when copying this call.
            IconComposables.icon(icon, "路径详情", DpModifiers.size(ModifierRoot.EMPTY, 16.0F), ColorConstants.secondaryTint, composerImpl, 3504, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    private static final UnitValue menuIconBody(ComposeContext composer, int changed) {
        ComposerImplementation composerImpl = (ComposerImplementation) composer;
        if (composerImpl.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // Cached in ColorMatrices.menuIcon and built the first time that field is found null.
            VectorImage icon = ColorMatrices.menuIcon;
            if (icon == null) {
                VectorBuilder builder = new VectorBuilder("Filled.Menu", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                SolidBrush fill = new SolidBrush(ColorConstants.iconFill);
                PathCommands path = new PathCommands(1);
                // Three bars, each 18 wide and 2 tall, from x 3 to 21, at y 16 to 18, 11 to 13 and
                // 6 to 8. The top bar starts along its left edge instead of its bottom edge, but
                // turns the same way as the other two.
                path.moveTo(3.0F, 18.0F);
                path.horizontalLineToRelative(18.0F);
                path.verticalLineToRelative(-2.0F);
                path.lineTo(3.0F, 16.0F);
                path.verticalLineToRelative(2.0F);
                path.close();
                path.moveTo(3.0F, 13.0F);
                path.horizontalLineToRelative(18.0F);
                path.verticalLineToRelative(-2.0F);
                path.lineTo(3.0F, 11.0F);
                path.verticalLineToRelative(2.0F);
                path.close();
                path.moveTo(3.0F, 6.0F);
                path.verticalLineToRelative(2.0F);
                path.horizontalLineToRelative(18.0F);
                path.lineTo(21.0F, 6.0F);
                path.lineTo(3.0F, 6.0F);
                path.close();
                VectorBuilder.addPath(builder, path.nodes, fill);
                icon = builder.build();
                ColorMatrices.menuIcon = icon;
            }
            // Null description and 0L color, the same arguments as the settings icon and the add
            // icon.
            IconComposables.icon(icon, null, null, 0L, composerImpl, 48, 12);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    private static final UnitValue copyPathLabelBody(ButtonContentScope scope, ComposeContext composer, int changed) {
        ComposerImplementation composerImpl = (ComposerImplementation) composer;
        if (composerImpl.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            // "复制路径" ("copy path"), a plain label in the default color.
            TextComposables.text("复制路径", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 131070);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    private static final UnitValue modelLocationTitleBody(ComposeContext composer, int changed) {
        ComposerImplementation composerImpl = (ComposerImplementation) composer;
        if (composerImpl.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // "模型位置" ("model location"). This body takes no scope, so its skip test uses mask 3
            // rather than 0x11.
            TextComposables.text("模型位置", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 131070);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    private static final UnitValue closeLabelBody(ButtonContentScope scope, ComposeContext composer, int changed) {
        ComposerImplementation composerImpl = (ComposerImplementation) composer;
        if (composerImpl.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            // "关闭" ("close"), a plain label with the same arguments as the other default-colored
            // labels.
            TextComposables.text("关闭", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 131070);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    private static final UnitValue cancelTextLabelBody(ButtonContentScope scope, ComposeContext composer, int changed) {
        ComposerImplementation composerImpl = (ComposerImplementation) composer;
        if (composerImpl.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            // cancelTextLabelBody, cancelButtonLabelBody and cancelDialogLabelBody all emit the
            // same "取消" ("cancel") call. Each has its own method, so a change made to one is not
            // seen by the other two.
            TextComposables.text("取消", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 131070);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    private static final UnitValue cancelButtonLabelBody(ButtonContentScope scope, ComposeContext composer, int changed) {
        ComposerImplementation composerImpl = (ComposerImplementation) composer;
        if (composerImpl.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            TextComposables.text("取消", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 131070);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    private static final UnitValue warningEmojiBody(ComposeContext composer, int changed) {
        ComposerImplementation composerImpl = (ComposerImplementation) composer;
        if (composerImpl.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // Styled with titleStyle from the TextStyles value that consume reads from
            // TextStyleLocal during this composition, so the emoji follows the current title
            // style. With a style passed, the last argument is 65534 rather than 131070.
            TextComposables.text("⚠️", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((TextStyles) composerImpl.consume(TextStyleLocal.local)).titleStyle, composerImpl, 6, 0, 65534);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    private static final UnitValue deleteConversationPromptBody(ComposeContext composer, int changed) {
        ComposerImplementation composerImpl = (ComposerImplementation) composer;
        if (composerImpl.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // "删除对话？" ("delete conversation?"); the question mark is the full-width form.
            TextComposables.text("删除对话？", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 131070);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    private static final UnitValue deleteConversationWarningBody(ComposeContext composer, int changed) {
        ComposerImplementation composerImpl = (ComposerImplementation) composer;
        if (composerImpl.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // This single literal says the action permanently deletes the conversation together
            // with all its chat records. It ends with a full-width period.
            TextComposables.text("此操作将永久删除该对话及所有聊天记录。", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 131070);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    private static final UnitValue batchDeleteTitleBody(ComposeContext composer, int changed) {
        ComposerImplementation composerImpl = (ComposerImplementation) composer;
        if (composerImpl.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // "批量删除会话" ("batch delete sessions"), emitted with the plain-label arguments.
            TextComposables.text("批量删除会话", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 131070);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    private static final UnitValue confirmDeleteActionLabelBody(ButtonContentScope scope, ComposeContext composer, int changed) {
        ComposerImplementation composerImpl = (ComposerImplementation) composer;
        if (composerImpl.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            // Same literal and arguments as confirmDeleteLabelBody, kept in a separate method.
            TextComposables.text("确认删除", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 131070);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    private static final UnitValue restartNoticeBody(ComposeContext composer, int changed) {
        ComposerImplementation composerImpl = (ComposerImplementation) composer;
        if (composerImpl.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // The notice asks the user to restart the app by hand so that performance settings
            // such as GPU acceleration and core count take effect. This body only shows the text;
            // it starts no restart.
            TextComposables.text("为了确保性能设置（如 GPU 加速和核心数）生效，请手动重启应用。", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 131070);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    private static final UnitValue configSavedMessageBody(ComposeContext composer, int changed) {
        ComposerImplementation composerImpl = (ComposerImplementation) composer;
        if (composerImpl.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // "配置修改成功" ("configuration changed successfully").
            TextComposables.text("配置修改成功", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 131070);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    private static final UnitValue cancelDialogLabelBody(ButtonContentScope scope, ComposeContext composer, int changed) {
        ComposerImplementation composerImpl = (ComposerImplementation) composer;
        if (composerImpl.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            // Third copy of the "取消" label; see cancelTextLabelBody.
            TextComposables.text("取消", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 131070);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    private static final UnitValue sendIconBody(ComposeContext composer, int changed) {
        ComposerImplementation composerImpl = (ComposerImplementation) composer;
        if (composerImpl.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // Cached in SendIconCache.sendIcon and built the first time that field is found null.
            VectorImage icon = SendIconCache.sendIcon;
            if (icon == null) {
                // The only builder here whose boolean argument is true; every other icon passes
                // false in that position.
                VectorBuilder builder = new VectorBuilder("AutoMirrored.Filled.Send", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
                SolidBrush fill = new SolidBrush(ColorConstants.iconFill);
                // Nodes are created as objects directly instead of through PathCommands. The 32 is
                // only the list's starting capacity; seven nodes are added.
                ArrayList nodes = new ArrayList<>(32);
                // Traces an arrow: from (2.01,21) to the tip at (23,12), then to (2.01,3) and
                // (2,10). Relative steps of (15,2) and (-15,2) then reach (17,12) and (2,14), and
                // close returns to the start.
                nodes.add(new MoveToNode(2.01F, 21.0F));
                nodes.add(new LineToNode(23.0F, 12.0F));
                nodes.add(new LineToNode(2.01F, 3.0F));
                nodes.add(new LineToNode(2.0F, 10.0F));
                nodes.add(new RelativeLineToNode(15.0F, 2.0F));
                nodes.add(new RelativeLineToNode(-15.0F, 2.0F));
                nodes.add(PathNodes.CLOSE);
                VectorBuilder.addPath(builder, nodes, fill);
                icon = builder.build();
                SendIconCache.sendIcon = icon;
            }
            // The tint is onAccent from the ThemeColors read through ThemeColorsLocal during
            // composition, so it follows the current theme rather than a fixed constant. The
            // description is null.
            IconComposables.icon(icon, null, null, ((ThemeColors) composerImpl.consume(ThemeColorsLocal.local)).onAccent, composerImpl, 48, 4);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    private static final UnitValue settingsIconBody(ComposeContext composer, int changed) {
        ComposerImplementation composerImpl = (ComposerImplementation) composer;
        if (composerImpl.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // Cached in SettingsIconCache.settingsIcon and built the first time that field is
            // found null.
            VectorImage icon = SettingsIconCache.settingsIcon;
            if (icon == null) {
                VectorBuilder builder = new VectorBuilder("Filled.Settings", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                SolidBrush fill = new SolidBrush(ColorConstants.iconFill);
                PathCommands path = new PathCommands(1);
                // Outer gear outline. Starting at (19.14,12.94), short relative lines alternate
                // with small curves to trace each tooth, and the final lineTo returns to the start
                // before close.
                path.moveTo(19.14F, 12.94F);
                path.curveToRelative(0.04F, -0.3F, 0.06F, -0.61F, 0.06F, -0.94F);
                path.curveToRelative(0.0F, -0.32F, -0.02F, -0.64F, -0.07F, -0.94F);
                path.lineToRelative(2.03F, -1.58F);
                path.curveToRelative(0.18F, -0.14F, 0.23F, -0.41F, 0.12F, -0.61F);
                path.lineToRelative(-1.92F, -3.32F);
                path.curveToRelative(-0.12F, -0.22F, -0.37F, -0.29F, -0.59F, -0.22F);
                path.lineToRelative(-2.39F, 0.96F);
                path.curveToRelative(-0.5F, -0.38F, -1.03F, -0.7F, -1.62F, -0.94F);
                path.lineTo(14.4F, 2.81F);
                path.curveToRelative(-0.04F, -0.24F, -0.24F, -0.41F, -0.48F, -0.41F);
                path.horizontalLineToRelative(-3.84F);
                path.curveToRelative(-0.24F, 0.0F, -0.43F, 0.17F, -0.47F, 0.41F);
                path.lineTo(9.25F, 5.35F);
                path.curveTo(8.66F, 5.59F, 8.12F, 5.92F, 7.63F, 6.29F);
                path.lineTo(5.24F, 5.33F);
                path.curveToRelative(-0.22F, -0.08F, -0.47F, 0.0F, -0.59F, 0.22F);
                path.lineTo(2.74F, 8.87F);
                path.curveTo(2.62F, 9.08F, 2.66F, 9.34F, 2.86F, 9.48F);
                path.lineToRelative(2.03F, 1.58F);
                path.curveTo(4.84F, 11.36F, 4.8F, 11.69F, 4.8F, 12.0F);
                path.reflectiveCurveToRelative(0.02F, 0.64F, 0.07F, 0.94F);
                path.lineToRelative(-2.03F, 1.58F);
                path.curveToRelative(-0.18F, 0.14F, -0.23F, 0.41F, -0.12F, 0.61F);
                path.lineToRelative(1.92F, 3.32F);
                path.curveToRelative(0.12F, 0.22F, 0.37F, 0.29F, 0.59F, 0.22F);
                path.lineToRelative(2.39F, -0.96F);
                path.curveToRelative(0.5F, 0.38F, 1.03F, 0.7F, 1.62F, 0.94F);
                path.lineToRelative(0.36F, 2.54F);
                path.curveToRelative(0.05F, 0.24F, 0.24F, 0.41F, 0.48F, 0.41F);
                path.horizontalLineToRelative(3.84F);
                path.curveToRelative(0.24F, 0.0F, 0.44F, -0.17F, 0.47F, -0.41F);
                path.lineToRelative(0.36F, -2.54F);
                path.curveToRelative(0.59F, -0.24F, 1.13F, -0.56F, 1.62F, -0.94F);
                path.lineToRelative(2.39F, 0.96F);
                path.curveToRelative(0.22F, 0.08F, 0.47F, 0.0F, 0.59F, -0.22F);
                path.lineToRelative(1.92F, -3.32F);
                path.curveToRelative(0.12F, -0.22F, 0.07F, -0.47F, -0.12F, -0.61F);
                path.lineTo(19.14F, 12.94F);
                path.close();
                // Inner circle of radius 3.6 about (12,12). It starts at (12,15.6) and passes
                // (8.4,12), (12,8.4) and (15.6,12), turning the opposite way to the gear outline.
                path.moveTo(12.0F, 15.6F);
                path.curveToRelative(-1.98F, 0.0F, -3.6F, -1.62F, -3.6F, -3.6F);
                path.reflectiveCurveToRelative(1.62F, -3.6F, 3.6F, -3.6F);
                path.reflectiveCurveToRelative(3.6F, 1.62F, 3.6F, 3.6F);
                path.reflectiveCurveTo(13.98F, 15.6F, 12.0F, 15.6F);
                path.close();
                VectorBuilder.addPath(builder, path.nodes, fill);
                icon = builder.build();
                SettingsIconCache.settingsIcon = icon;
            }
            // Drawn with null description and 0L color, like the menu icon.
            IconComposables.icon(icon, null, null, 0L, composerImpl, 48, 12);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    // Always draws; there is no skip check here.
    private static final UnitValue themeToggleIconBody(AnimatedScope scope, boolean safeDarkTheme, ComposeContext composer, int changed) {
        VectorImage icon;
        // true selects the DarkMode vector and false the LightMode vector. Each is cached in its
        // own field (ColorHelpers.darkModeIcon and CommonHelpers.lightModeIcon) and built the
        // first time that field is null.
        if (safeDarkTheme) {
            icon = ColorHelpers.darkModeIcon;
            if (icon == null) {
                VectorBuilder builder = new VectorBuilder("Filled.DarkMode", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                SolidBrush fill = new SolidBrush(ColorConstants.iconFill);
                // Each icon starts a fresh PathCommands, and its node list is handed to addPath
                // once every subpath is closed.
                PathCommands path = new PathCommands(1);
                // A radius-9 disc centred at (12,12), starting at its top (12,3). The curves from
                // the fourth on cut an inner arc out of the upper-right edge.
                path.moveTo(12.0F, 3.0F);
                path.curveToRelative(-4.97F, 0.0F, -9.0F, 4.03F, -9.0F, 9.0F);
                path.reflectiveCurveToRelative(4.03F, 9.0F, 9.0F, 9.0F);
                path.reflectiveCurveToRelative(9.0F, -4.03F, 9.0F, -9.0F);
                path.curveToRelative(0.0F, -0.46F, -0.04F, -0.92F, -0.1F, -1.36F);
                path.curveToRelative(-0.98F, 1.37F, -2.58F, 2.26F, -4.4F, 2.26F);
                path.curveToRelative(-2.98F, 0.0F, -5.4F, -2.42F, -5.4F, -5.4F);
                path.curveToRelative(0.0F, -1.81F, 0.89F, -3.42F, 2.26F, -4.4F);
                path.curveTo(12.92F, 3.04F, 12.46F, 3.0F, 12.0F, 3.0F);
                path.lineTo(12.0F, 3.0F);
                path.close();
                VectorBuilder.addPath(builder, path.nodes, fill);
                icon = builder.build();
                ColorHelpers.darkModeIcon = icon;
            }
        } else {
            icon = CommonHelpers.lightModeIcon;
            if (icon == null) {
                VectorBuilder builder = new VectorBuilder("Filled.LightMode", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                SolidBrush fill = new SolidBrush(ColorConstants.iconFill);
                PathCommands path = new PathCommands(1);
                // Central disc of radius 5 about (12,12), drawn from (12,7) around through (7,12),
                // (12,17) and (17,12).
                path.moveTo(12.0F, 7.0F);
                path.curveToRelative(-2.76F, 0.0F, -5.0F, 2.24F, -5.0F, 5.0F);
                path.reflectiveCurveToRelative(2.24F, 5.0F, 5.0F, 5.0F);
                path.reflectiveCurveToRelative(5.0F, -2.24F, 5.0F, -5.0F);
                path.reflectiveCurveTo(14.76F, 7.0F, 12.0F, 7.0F);
                path.lineTo(12.0F, 7.0F);
                path.close();
                // Left ray: a 4-by-2 pill from x 1 to 5 and y 11 to 13. It runs from (2,13) right
                // to (4,13), rounds through (5,12) to (4,11), goes left to (2,11), and rounds
                // through (1,12) back to the start. The right ray repeats it shifted 18 along x.
                path.moveTo(2.0F, 13.0F);
                path.lineToRelative(2.0F, 0.0F);
                path.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                path.reflectiveCurveToRelative(-0.45F, -1.0F, -1.0F, -1.0F);
                path.lineToRelative(-2.0F, 0.0F);
                path.curveToRelative(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                path.reflectiveCurveTo(1.45F, 13.0F, 2.0F, 13.0F);
                path.close();
                path.moveTo(20.0F, 13.0F);
                path.lineToRelative(2.0F, 0.0F);
                path.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                path.reflectiveCurveToRelative(-0.45F, -1.0F, -1.0F, -1.0F);
                path.lineToRelative(-2.0F, 0.0F);
                path.curveToRelative(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                path.reflectiveCurveTo(19.45F, 13.0F, 20.0F, 13.0F);
                path.close();
                // Top ray: the same pill stood upright, from y 1 to 5 at x 11 to 13. The bottom
                // ray repeats it 18 lower and ends with an absolute curveTo instead of a reflected
                // one.
                path.moveTo(11.0F, 2.0F);
                path.verticalLineToRelative(2.0F);
                path.curveToRelative(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                path.reflectiveCurveToRelative(1.0F, -0.45F, 1.0F, -1.0F);
                path.verticalLineTo(2.0F);
                path.curveToRelative(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                path.reflectiveCurveTo(11.0F, 1.45F, 11.0F, 2.0F);
                path.close();
                path.moveTo(11.0F, 20.0F);
                path.verticalLineToRelative(2.0F);
                path.curveToRelative(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                path.reflectiveCurveToRelative(1.0F, -0.45F, 1.0F, -1.0F);
                path.verticalLineToRelative(-2.0F);
                path.curveToRelative(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                path.curveTo(11.45F, 19.0F, 11.0F, 19.45F, 11.0F, 20.0F);
                path.close();
                // Four diagonal rays, one toward each corner. Each starts at one end of a short
                // 45-degree pill, rounds that end with curves offset by 1.41, moves 1.06 along the
                // diagonal, rounds the far end, and closes at its start point.
                path.moveTo(5.99F, 4.58F);
                path.curveToRelative(-0.39F, -0.39F, -1.03F, -0.39F, -1.41F, 0.0F);
                path.curveToRelative(-0.39F, 0.39F, -0.39F, 1.03F, 0.0F, 1.41F);
                path.lineToRelative(1.06F, 1.06F);
                path.curveToRelative(0.39F, 0.39F, 1.03F, 0.39F, 1.41F, 0.0F);
                path.reflectiveCurveToRelative(0.39F, -1.03F, 0.0F, -1.41F);
                path.lineTo(5.99F, 4.58F);
                path.close();
                path.moveTo(18.36F, 16.95F);
                path.curveToRelative(-0.39F, -0.39F, -1.03F, -0.39F, -1.41F, 0.0F);
                path.curveToRelative(-0.39F, 0.39F, -0.39F, 1.03F, 0.0F, 1.41F);
                path.lineToRelative(1.06F, 1.06F);
                path.curveToRelative(0.39F, 0.39F, 1.03F, 0.39F, 1.41F, 0.0F);
                path.curveToRelative(0.39F, -0.39F, 0.39F, -1.03F, 0.0F, -1.41F);
                path.lineTo(18.36F, 16.95F);
                path.close();
                path.moveTo(19.42F, 5.99F);
                path.curveToRelative(0.39F, -0.39F, 0.39F, -1.03F, 0.0F, -1.41F);
                path.curveToRelative(-0.39F, -0.39F, -1.03F, -0.39F, -1.41F, 0.0F);
                path.lineToRelative(-1.06F, 1.06F);
                path.curveToRelative(-0.39F, 0.39F, -0.39F, 1.03F, 0.0F, 1.41F);
                path.reflectiveCurveToRelative(1.03F, 0.39F, 1.41F, 0.0F);
                path.lineTo(19.42F, 5.99F);
                path.close();
                path.moveTo(7.05F, 18.36F);
                path.curveToRelative(0.39F, -0.39F, 0.39F, -1.03F, 0.0F, -1.41F);
                path.curveToRelative(-0.39F, -0.39F, -1.03F, -0.39F, -1.41F, 0.0F);
                path.lineToRelative(-1.06F, 1.06F);
                path.curveToRelative(-0.39F, 0.39F, -0.39F, 1.03F, 0.0F, 1.41F);
                path.reflectiveCurveToRelative(1.03F, 0.39F, 1.41F, 0.0F);
                path.lineTo(7.05F, 18.36F);
                path.close();
                VectorBuilder.addPath(builder, path.nodes, fill);
                // The chained assignment stores the new vector in CommonHelpers.lightModeIcon and
                // in icon in one step.
                icon = CommonHelpers.lightModeIcon = builder.build();
            }
        }
        // The description names the opposite mode. With safeDarkTheme true, the DarkMode icon is
        // paired with "切换到日间" ("switch to day"); with false, the LightMode icon is paired with
        // "切换到夜间" ("switch to night").
        String description = safeDarkTheme ? "切换到日间" : "切换到夜间";
        // composer is cast to ComposerImplementation only to consume ThemeColorsLocal. The tint is
        // that theme's accent, and the numeric arguments are 0 and 4.
        IconComposables.icon(icon, description, null, ((ThemeColors) ((ComposerImplementation) composer).consume(ThemeColorsLocal.local)).accent, composer, 0, 4);
        return UnitValue.INSTANCE;
    }

    private static final UnitValue typingIndicatorBody(String stringResource, ComposeContext composer, int changed) {
        ComposerImplementation composerImpl = (ComposerImplementation) composer;
        // Takes a String as its first argument, yet, like the scope-taking bodies, it tests
        // changed with mask 0x11.
        if (composerImpl.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            // fillMaxSize with fraction 1.0 makes the box take all the space its parent allows.
            Modifier fillModifier = SizeKt.fillMaxSize(ModifierRoot.EMPTY, 1.0F);
            // The measure policy (a box aligned by Alignments.indicatorAlignment), key hash, local
            // map and materialized modifier are all computed before startReusableNode opens the
            // node. The setters below then write them into it.
            LayoutMeasurePolicy boxMeasurePolicy = BoxLayouts.measurePolicy(Alignments.indicatorAlignment, false);
            int keyHash = ComposeRuntimeHelpers.compositeKeyHash(composerImpl);
            LocalValueMap localMap = composerImpl.currentLocalMap();
            UiModifier materializedModifier = ModifierMaterializer.materialize(composerImpl, fillModifier);
            NodeFactory factory = UiNodeSetters.constructor;
            // startReusableNode opens the node group. When composerImpl.inserting is true,
            // createNode builds a new node from UiNodeSetters.constructor; otherwise useNode takes
            // the node already at this position, so recomposition does not add a second box.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            // The setters run after createNode or useNode because they act on the current node.
            // Measure policy and locals go first, then the key hash, and the modifier last.
            NodeUpdater.set(composerImpl, UiNodeSetters.setMeasurePolicy, boxMeasurePolicy);
            NodeUpdater.set(composerImpl, UiNodeSetters.setLocals, localMap);
            NodeSetter setCompositeKeyHash = UiNodeSetters.setCompositeKeyHash;
            // The key hash is written only while inserting or when the remembered value differs
            // from keyHash. On first composition inserting is true, so it is always written. On
            // recomposition with an unchanged hash, areEqual holds and the write is skipped.
            if (composerImpl.inserting || !CommonHelpers.areEqual(composerImpl.rememberedValue(), keyHash)) {
                CompositionHelpers.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setCompositeKeyHash);
            }
            NodeUpdater.set(composerImpl, UiNodeSetters.setModifier, materializedModifier);
            // TypingIndicator is called between the setters and end(true), so whatever it emits
            // becomes content of this box.
            MainActivityKt.TypingIndicator(null, composerImpl, 0, 1);
            // end(true) closes the node group opened by startReusableNode. The two calls must stay
            // paired, or the composer's groups fall out of step.
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    private static final UnitValue thinkingAnimationBody(ItemContentScope animationState, ComposeContext composer, int changed) {
        ComposerImplementation composerImpl = (ComposerImplementation) composer;
        if (composerImpl.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            ModifierRoot baseModifier = ModifierRoot.EMPTY;
            // Padding of 16, 8, 0 and 8 is applied to the empty modifier first, and a fixed size
            // of 120 by 40 is chained after it. This chain is used only for the box.
            UiModifier modifier = DpModifiers.size(DpModifiers.padding(baseModifier, 16.0F, 8.0F, 0.0F, 8.0F, 4), 120.0F, 40.0F);
            // Same node-building order as typingIndicatorBody. Here the box policy uses
            // Alignments.boxAlignment, while the child is aligned separately below.
            LayoutMeasurePolicy boxMeasurePolicy = BoxLayouts.measurePolicy(Alignments.boxAlignment, false);
            int keyHash = ComposeRuntimeHelpers.compositeKeyHash(composerImpl);
            LocalValueMap localMap = composerImpl.currentLocalMap();
            UiModifier materializedModifier = ModifierMaterializer.materialize(composerImpl, modifier);
            NodeFactory factory = UiNodeSetters.constructor;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, UiNodeSetters.setMeasurePolicy, boxMeasurePolicy);
            NodeUpdater.set(composerImpl, UiNodeSetters.setLocals, localMap);

            NodeSetter setCompositeKeyHash = UiNodeSetters.setCompositeKeyHash;
            if (composerImpl.inserting || !CommonHelpers.areEqual(composerImpl.rememberedValue(), keyHash)) {
                CompositionHelpers.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setCompositeKeyHash);
            }

            NodeUpdater.set(composerImpl, UiNodeSetters.setModifier, materializedModifier);

            // The child's modifier comes from BoxScopeInstance.align with
            // Alignments.contentAlignment, applied to the plain empty modifier rather than the
            // padded and sized one.
            MainActivityKt.GeminiStyleThinkingAnimation(BoxScopeInstance.INSTANCE.align(baseModifier, Alignments.contentAlignment), composerImpl, 0, 0);
            // Closes the node opened by startReusableNode above, matching the pairing in
            // typingIndicatorBody.
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Each public static method from here on calls the private body with the same parameter list
     * and returns its result, adding no logic of its own. Behavior changes belong in the bodies.
     */
    public static UnitValue batchDeleteTitle(ComposeContext composer, int changed) {
        return batchDeleteTitleBody(composer, changed);
    }

    public static UnitValue menuIcon(ComposeContext composer, int changed) {
        return menuIconBody(composer, changed);
    }

    public static UnitValue modelLocationTitle(ComposeContext composer, int changed) {
        return modelLocationTitleBody(composer, changed);
    }

    public static UnitValue settingsIcon(ComposeContext composer, int changed) {
        return settingsIconBody(composer, changed);
    }

    /**
     * The only forwarder with four parameters. It passes scope and changed through even though the
     * body does no skip check.
     */
    public static UnitValue themeToggleIcon(AnimatedScope scope, boolean safeDarkTheme, ComposeContext composer, int changed) {
        return themeToggleIconBody(scope, safeDarkTheme, composer, changed);
    }

    public static UnitValue restartNotice(ComposeContext composer, int changed) {
        return restartNoticeBody(composer, changed);
    }

    public static UnitValue configSavedMessage(ComposeContext composer, int changed) {
        return configSavedMessageBody(composer, changed);
    }

    public static UnitValue cancelButtonLabel(ButtonContentScope scope, ComposeContext composer, int changed) {
        return cancelButtonLabelBody(scope, composer, changed);
    }

    public static UnitValue unloadModelLabel(ButtonContentScope scope, ComposeContext composer, int changed) {
        return unloadModelLabelBody(scope, composer, changed);
    }

    public static UnitValue deleteConversationWarning(ComposeContext composer, int changed) {
        return deleteConversationWarningBody(composer, changed);
    }

    public static UnitValue deleteButtonIcon(ComposeContext composer, int changed) {
        return deleteButtonIconBody(composer, changed);
    }

    public static UnitValue infoIcon(ComposeContext composer, int changed) {
        return infoIconBody(composer, changed);
    }

    public static UnitValue thinkingAnimation(ItemContentScope animationState, ComposeContext composer, int changed) {
        return thinkingAnimationBody(animationState, composer, changed);
    }

    public static UnitValue cancelDialogLabel(ButtonContentScope scope, ComposeContext composer, int changed) {
        return cancelDialogLabelBody(scope, composer, changed);
    }

    public static UnitValue deleteLabel(ButtonContentScope scope, ComposeContext composer, int changed) {
        return deleteLabelBody(scope, composer, changed);
    }

    public static UnitValue closeLabel(ButtonContentScope scope, ComposeContext composer, int changed) {
        return closeLabelBody(scope, composer, changed);
    }

    /**
     * Passes its String on to typingIndicatorBody, the one body whose first parameter is a String.
     */
    public static UnitValue typingIndicator(String stringResource, ComposeContext composer, int changed) {
        return typingIndicatorBody(stringResource, composer, changed);
    }

    public static UnitValue warningEmoji(ComposeContext composer, int changed) {
        return warningEmojiBody(composer, changed);
    }

    public static UnitValue cancelTextLabel(ButtonContentScope scope, ComposeContext composer, int changed) {
        return cancelTextLabelBody(scope, composer, changed);
    }

    public static UnitValue grantPermissionLabel(ButtonContentScope scope, ComposeContext composer, int changed) {
        return grantPermissionLabelBody(scope, composer, changed);
    }

    public static UnitValue sendIcon(ComposeContext composer, int changed) {
        return sendIconBody(composer, changed);
    }

    public static UnitValue confirmDeleteLabel(ButtonContentScope scope, ComposeContext composer, int changed) {
        return confirmDeleteLabelBody(scope, composer, changed);
    }

    public static UnitValue deleteLabelIcon(ComposeContext composer, int changed) {
        return deleteLabelIconBody(composer, changed);
    }

    public static UnitValue copyPathLabel(ButtonContentScope scope, ComposeContext composer, int changed) {
        return copyPathLabelBody(scope, composer, changed);
    }

    public static UnitValue confirmDeleteActionLabel(ButtonContentScope scope, ComposeContext composer, int changed) {
        return confirmDeleteActionLabelBody(scope, composer, changed);
    }

    public static UnitValue newChatLabel(ButtonContentScope scope, ComposeContext composer, int changed) {
        return newChatLabelBody(scope, composer, changed);
    }

    public static UnitValue deleteConversationPrompt(ComposeContext composer, int changed) {
        return deleteConversationPromptBody(composer, changed);
    }

    public static UnitValue acknowledgeLabel(ButtonContentScope scope, ComposeContext composer, int changed) {
        return acknowledgeLabelBody(scope, composer, changed);
    }

    public static UnitValue copyIcon(ComposeContext composer, int changed) {
        return copyIconBody(composer, changed);
    }

    /**
     * Each getter returns one static field, and its name holds that field's RestartableLambda key
     * with a leading underscore in place of the minus sign. This one, _716413578, returns the
     * field built with key -716413578. Each of the 29 fields has exactly one such getter.
     */
    public final TwoArgFunction getLambda$_716413578$app() {
        return deleteButtonComposable;
    }

    public final TwoArgFunction getLambda$_84091940$app() {
        return menuIconComposable;
    }

    public final TwoArgFunction getLambda$687554724$app() {
        return copyIconComposable;
    }

    public final ThreeArgFunction getLambda$_1797319478$app() {
        return cancelButtonComposable;
    }

    public final ThreeArgFunction getLambda$_1392220438$app() {
        return cancelTextButtonComposable;
    }

    public final TwoArgFunction getLambda$_497172362$app() {
        return modelLocationTextComposable;
    }

    public final TwoArgFunction getLambda$_655316$app() {
        return configSavedComposable;
    }

    public final ThreeArgFunction getLambda$23246725$app() {
        return unloadModelButtonComposable;
    }

    public final ThreeArgFunction getLambda$1003205707$app() {
        return confirmDeleteActionComposable;
    }

    public final ThreeArgFunction getLambda$1660196410$app() {
        return typingIndicatorRowComposable;
    }

    public final ThreeArgFunction getLambda$1886085988$app() {
        return thinkingAnimationBoxComposable;
    }

    public final ThreeArgFunction getLambda$1682063443$app() {
        return acknowledgeButtonComposable;
    }

    public final ThreeArgFunction getLambda$1421094409$app() {
        return cancelDialogComposable;
    }

    public final TwoArgFunction getLambda$1517271489$app() {
        return sendIconComposable;
    }

    public final TwoArgFunction getLambda$1511948820$app() {
        return settingsIconComposable;
    }

    /**
     * Returns the single four-argument lambda; this is the only getter whose return type is
     * FourArgFunction.
     */
    public final FourArgFunction getLambda$862542152$app() {
        return themeToggleIconComposable;
    }

    public final ThreeArgFunction getLambda$2079759116$app() {
        return confirmDeleteButtonComposable;
    }

    public final ThreeArgFunction getLambda$759924957$app() {
        return copyPathButtonComposable;
    }

    public final TwoArgFunction getLambda$1800093194$app() {
        return infoIconComposable;
    }

    public final TwoArgFunction getLambda$_1339418739$app() {
        return warningEmojiComposable;
    }

    public final TwoArgFunction getLambda$1174609603$app() {
        return deleteConversationWarningComposable;
    }

    public final TwoArgFunction getLambda$_1181818396$app() {
        return deleteConversationPromptComposable;
    }

    public final TwoArgFunction getLambda$1338108107$app() {
        return performanceSettingsComposable;
    }

    public final TwoArgFunction getLambda$_105264987$app() {
        return batchDeleteSessionsComposable;
    }

    public final TwoArgFunction getLambda$647497090$app() {
        return deleteLabelComposable;
    }

    public final ThreeArgFunction getLambda$865277167$app() {
        return deleteTextButtonComposable;
    }

    public final ThreeArgFunction getLambda$1961974751$app() {
        return newChatButtonComposable;
    }

    public final ThreeArgFunction getLambda$_2011279717$app() {
        return closeButtonComposable;
    }

    /**
     * Last getter, for key 276424278. A newly added field needs its own getter in this same
     * pattern to be reachable from outside the class.
     */
    public final ThreeArgFunction getLambda$276424278$app() {
        return grantPermissionButtonComposable;
    }
}
