/*
 * Wraps a platform RenderNode as a drawing layer: property setters forward straight to the node,
 * while bounds are also kept in local fields so width, height and the edge getters never query the
 * node. drawInto records content by pointing the draw scope's canvas at the node's recording
 * canvas, and draw replays the node into a display-list canvas. A companion flag makes the first
 * layer constructed run every node accessor once. release only discards the recorded display list.
 */
package unnamed

import android.annotation.SuppressLint
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Outline
import android.view.DisplayListCanvas
import android.view.RenderNode
import android.view.View.LAYER_TYPE_HARDWARE
import android.view.View.LAYER_TYPE_NONE

import androidx.compose.ui.platform.AndroidComposeView

@SuppressLint("NewApi")
internal class RenderNodeLayer(
    private val ownerView: AndroidComposeView
) : bd6 {
    /**
     * Local copies of the bounds; setPosition and both offset methods update them together with
     * the node, and getWidth and getHeight derive from them.
     */
    private var left = 0
    private var top = 0
    private var right = 0
    private var bottom = 0
    private var renderEffect: wyg? = null
    /**
     * Holds the last setClipToBounds value, which isClipToBounds returns without asking the node.
     */
    private var clipToBounds = false

    private val renderNode = RenderNode.create("Compose", ownerView)

    private var compositingStrategy: Int = androidx.compose.ui.graphics.a.a_4.a()

    init {
        // On first use, every RenderNode accessor is exercised once
        if (sFirstRun) {
            // sFirstRun lives in the companion, so this runs only for the first layer in the
            // process; each property is read and written back unchanged, then bounds are zeroed,
            // the display list is discarded and the layer type reset, so the node starts blank.
            renderNode.setScaleX(renderNode.scaleX)
            renderNode.setScaleY(renderNode.scaleY)
            renderNode.setTranslationX(renderNode.translationX)
            renderNode.setTranslationY(renderNode.translationY)
            renderNode.setElevation(renderNode.elevation)
            renderNode.setRotation(renderNode.rotation)
            renderNode.setRotationX(renderNode.rotationX)
            renderNode.setRotationY(renderNode.rotationY)
            renderNode.setCameraDistance(renderNode.cameraDistance)
            renderNode.setPivotX(renderNode.pivotX)
            renderNode.setPivotY(renderNode.pivotY)
            renderNode.setClipToOutline(renderNode.clipToOutline)
            renderNode.setClipToBounds(false)
            renderNode.setAlpha(renderNode.alpha)
            renderNode.isValid
            renderNode.setLeftTopRightBottom(0, 0, 0, 0)
            renderNode.offsetLeftAndRight(0)
            renderNode.offsetTopAndBottom(0)
            configureRenderNode(renderNode)
            discardDisplayList()
            renderNode.setLayerType(LAYER_TYPE_NONE)
            renderNode.setHasOverlappingRendering(renderNode.hasOverlappingRendering())
            sFirstRun = false
        }
        if (sTestMode) {
            throw NoClassDefFoundError()
        }
    }

    override fun setHasOverlappingRendering(hasOverlappingRendering: Boolean): Boolean {
        return renderNode.setHasOverlappingRendering(hasOverlappingRendering)
    }

    override fun getMatrix(matrix: Matrix) {
        renderNode.getMatrix(matrix)
    }

    /**
     * Both horizontal edges move by the same amount, so width is kept: left 10 and right 50 with
     * offset 5 become 15 and 55, still 40 wide.
     */
    override fun offsetLeftAndRight(offset: Int) {
        setLeft(left + offset)
        setRight(right + offset)
        renderNode.offsetLeftAndRight(offset)
    }

    override fun setPivotX(pivotX: Float) {
        renderNode.setPivotX(pivotX)
    }

    override fun setPivotY(pivotY: Float) {
        renderNode.setPivotY(pivotY)
    }

    override var alpha: Float
        get() = renderNode.alpha
        set(value) {
            renderNode.setAlpha(value)
        }

    override fun drawInto(
        canvasDrawScope: CanvasDrawScope2,
        clipPath: jbe?,
        block: Canvas2.() -> Unit
    ) {
        // The recording size comes from the stored bounds, so it reflects the latest setPosition
        // or offset call.
        val canvas = renderNode.start(getWidth(), getHeight())
        // The scope's native canvas is swapped to the recording canvas so block draws into the
        // node, and swapped back before end so later drawing through the scope reaches its
        // previous target.
        val previousCanvas = canvasDrawScope.canvas.nativeCanvas
        canvasDrawScope.canvas.setNativeCanvas(canvas)

        val androidCanvas = canvasDrawScope.canvas
        // save and restore confine the clip to block, so it doesn't stay on the recording canvas.
        if (clipPath != null) {
            androidCanvas.save()
            androidCanvas.clipPath(clipPath)
        }
        block(androidCanvas)
        if (clipPath != null) androidCanvas.restore()
        canvasDrawScope.canvas.setNativeCanvas(previousCanvas)
        renderNode.end(canvas)
    }

    override fun setOutline(outline: Outline) {
        renderNode.setOutline(outline)
    }

    override fun setAmbientShadowColor(color: Int) {
        ShadowColorApi.setAmbientShadowColor(renderNode, color)
    }

    override fun setClipToOutline(clip: Boolean) {
        renderNode.setClipToOutline(clip)
    }

    override fun setSpotShadowColor(color: Int) {
        ShadowColorApi.setSpotShadowColor(renderNode, color)
    }

    /**
     * Reads each shadow color and writes it back, touching both ShadowColorApi paths on the node.
     */
    fun configureRenderNode(node: RenderNode) {
        ShadowColorApi.setAmbientShadowColor(node, ShadowColorApi.getAmbientShadowColor(node))
        ShadowColorApi.setSpotShadowColor(node, ShadowColorApi.getSpotShadowColor(node))
    }

    override fun getElevation(): Float {
        return renderNode.elevation
    }

    fun discardDisplayList() {
        DisplayListApi.discardDisplayList(renderNode)
    }

    override fun setRenderEffect(renderEffect: wyg?) {
        this.renderEffect = renderEffect
    }

    /**
     * Three outcomes: the value matching strategies.c() gets a hardware layer with overlapping
     * rendering; strategies.b() gets no layer and no overlapping rendering; anything else gets no
     * layer with overlapping rendering on. The value is stored after the node is set.
     */
    override fun setCompositingStrategy(value: Int) {
        val strategies = androidx.compose.ui.graphics.a.a_4
        if (androidx.compose.ui.graphics.a.e(value, strategies.c())) {
            renderNode.setLayerType(LAYER_TYPE_HARDWARE)
            renderNode.setHasOverlappingRendering(true)
        } else if (androidx.compose.ui.graphics.a.e(value, strategies.b())) {
            renderNode.setLayerType(LAYER_TYPE_NONE)
            renderNode.setHasOverlappingRendering(false)
        } else {
            renderNode.setLayerType(LAYER_TYPE_NONE)
            renderNode.setHasOverlappingRendering(true)
        }
        compositingStrategy = value
    }

    override fun isClipToBounds() = clipToBounds

    /**
     * Any canvas that is not a DisplayListCanvas fails the cast with ClassCastException.
     */
    override fun draw(canvas: Canvas) {
        (canvas as DisplayListCanvas).drawRenderNode(renderNode)
    }

    override fun setClipToBounds(clip: Boolean) {
        clipToBounds = clip
        renderNode.setClipToBounds(clip)
    }

    /**
     * The local fields change even if the node returns false; the returned value is the node's.
     */
    override fun setPosition(left: Int, top: Int, right: Int, bottom: Int): Boolean {
        setLeft(left)
        setTop(top)
        setRight(right)
        setBottom(bottom)
        return renderNode.setLeftTopRightBottom(left, top, right, bottom)
    }

    override fun setElevation(elevation: Float) {
        renderNode.setElevation(elevation)
    }

    override fun offsetTopAndBottom(offset: Int) {
        setTop(top + offset)
        setBottom(bottom + offset)
        renderNode.offsetTopAndBottom(offset)
    }

    override fun getClipToOutline(): Boolean {
        return renderNode.clipToOutline
    }

    override fun getWidth(): Int = right - left

    override fun getHeight(): Int = bottom - top

    fun setLeft(left: Int) {
        this.left = left
    }

    fun setTop(top: Int) {
        this.top = top
    }

    fun setRight(right: Int) {
        this.right = right
    }

    fun setBottom(bottom: Int) {
        this.bottom = bottom
    }

    override fun getLeft(): Int {
        return left
    }

    override fun getTop(): Int {
        return top
    }

    override fun getRight(): Int {
        return right
    }

    override fun getBottom(): Int {
        return bottom
    }

    override fun setScaleX(scaleX: Float) {
        renderNode.setScaleX(scaleX)
    }

    override fun setScaleY(scaleY: Float) {
        renderNode.setScaleY(scaleY)
    }

    override fun setTranslationX(translationX: Float) {
        renderNode.setTranslationX(translationX)
    }

    override fun setTranslationY(translationY: Float) {
        renderNode.setTranslationY(translationY)
    }

    override fun setCameraDistance(distance: Float) {
        renderNode.setCameraDistance(-distance)
    }

    override fun setRotationX(rotationX: Float) {
        renderNode.setRotationX(rotationX)
    }

    override fun setRotationY(rotationY: Float) {
        renderNode.setRotationY(rotationY)
    }

    override fun setRotation(rotation: Float) {
        renderNode.setRotation(rotation)
    }

    override fun isValid(): Boolean = renderNode.isValid

    /**
     * The RenderNode itself stays held by this layer; only its display list is dropped.
     */
    override fun release() {
        discardDisplayList()
    }

    /**
     * Shared by every layer in the process, so sFirstRun flips once for all of them.
     */
    companion object {
        private var sTestMode = false
        private var sFirstRun = true
    }
}
