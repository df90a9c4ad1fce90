/*
 * Implements a compositing layer on an Android View-system RenderNode. Most property setters store
 * the value and push it to the node at once, while clip, outline and compositing strategy feed
 * clipping and layer-type state that is recomputed on each change. record() opens the node's
 * display-list canvas, points the shared canvas holder and draw scope at it, runs the draw block
 * and restores the previous context. drawLayer() replays the node onto a display-list canvas, and
 * the first instance in the process also runs a one-time pass that writes node properties back
 * with their own values.
 */
package unnamed

import android.graphics.Matrix
import android.graphics.Outline
import android.graphics.Paint
import android.view.DisplayListCanvas
import android.view.RenderNode
import android.view.View
import java.util.concurrent.atomic.AtomicBoolean

/** A graphics layer implementation backed by a RenderNode in the View system */
class RenderNodeGraphicsLayer(
    view: View,
    private val layerId: Long,
    private val canvasHolder: CanvasDrawScope2 = CanvasDrawScope2(),
    private val drawScope: CanvasDrawScope = CanvasDrawScope()
) : CompositionStrategy {

    private val renderNode: RenderNode = RenderNode.create("Compose", view)

    /**
     * Last size passed to setPosition; it centres the pivot and sizes both the recording canvas
     * and the draw scope in record().
     */
    private var size: IntSize = IntSize.Zero

    /**
     * Only widens the recording canvas in record(); the draw block still sees size.
     */
    private var outlineSize: IntSize = IntSize.Zero

    // The Paint handed to the RenderNode whenever its layer type is updated
    private var layerPaint: Paint? = null

    init {
        // getAndSet(false) lets exactly one construction per process run the pass below, whichever
        // reaches it first on any thread; every later construction skips it.
        if (sNeedsInit.getAndSet(false)) {
            // One-time pass that writes every RenderNode property back with its current value
            renderNode.setScaleX(renderNode.getScaleX())
            renderNode.setScaleY(renderNode.getScaleY())
            renderNode.setTranslationX(renderNode.getTranslationX())
            renderNode.setTranslationY(renderNode.getTranslationY())
            renderNode.setElevation(renderNode.getElevation())
            renderNode.setRotation(renderNode.getRotation())
            renderNode.setRotationX(renderNode.getRotationX())
            renderNode.setRotationY(renderNode.getRotationY())
            renderNode.setCameraDistance(renderNode.getCameraDistance())
            renderNode.setPivotX(renderNode.getPivotX())
            renderNode.setPivotY(renderNode.getPivotY())
            renderNode.setClipToOutline(renderNode.getClipToOutline())
            renderNode.setClipToBounds(false)
            renderNode.setAlpha(renderNode.getAlpha())
            renderNode.isValid()
            renderNode.setLeftTopRightBottom(0, 0, 0, 0)
            renderNode.offsetLeftAndRight(0)
            renderNode.offsetTopAndBottom(0)
            setupShadows(renderNode)
            discardRenderNodeDisplayList()
            renderNode.setLayerType(View.LAYER_TYPE_NONE)
            renderNode.setHasOverlappingRendering(renderNode.hasOverlappingRendering())
        }
        // Checked after the one-time pass, so each construction throws while sLoadFailed is true.
        if (sLoadFailed) {
            throw NoClassDefFoundError()
        }
        // Turning off the bounds clip keeps the node in step with clipToBoundsApplied, which
        // starts false; updateLayerType(Auto) gives no hardware layer, with overlapping rendering
        // on.
        renderNode.setClipToBounds(false)
        updateLayerType(CompositingStrategy.Auto)
    }

    /**
     * Property initializers write backing fields directly without running setters, so none of
     * these defaults is pushed to the node at construction; this setter routes through
     * updateCompositingStrategy, which may force Offscreen.
     */
    override var compositingStrategy: CompositingStrategy = CompositingStrategy.Auto
        set(value) {
            field = value
            updateCompositingStrategy()
        }

    override val blendMode: BlendMode = BlendMode.SrcOver

    override var alpha: Float = DefaultAlpha
        set(value) {
            field = value
            renderNode.setAlpha(value)
        }

    override var pivotOffset: Offset = Offset.Unspecified
        set(value) {
            field = value
            // Masking with 0x7fffffff7fffffff clears the sign bit of both packed floats before the
            // comparison; on a match the pivot goes to the centre of the current size and follows
            // later size changes through setPosition.
            if ((value.packedValue and 0x7fffffff7fffffffL) == 9205357640488583168L) {
                pivotIsCenter = true
                renderNode.setPivotX(size.width / 2f)
                renderNode.setPivotY(size.height / 2f)
            } else {
                pivotIsCenter = false
                // The high 32 bits hold x and the low 32 bits hold y as raw float bits: packed
                // 0x3F800000_40000000 gives a pivot of (1.0, 2.0).
                renderNode.setPivotX(Float.fromBits((value.packedValue shr 32).toInt()))
                renderNode.setPivotY(Float.fromBits((value.packedValue and 4294967295L).toInt()))
            }
        }

    override var scaleX: Float = DefaultScaleX
        set(value) {
            field = value
            renderNode.setScaleX(value)
        }

    override var scaleY: Float = DefaultScaleY
        set(value) {
            field = value
            renderNode.setScaleY(value)
        }

    override var elevation: Float = 0f
        set(value) {
            field = value
            renderNode.setElevation(value)
        }

    override var translationX: Float = 0f
        set(value) {
            field = value
            renderNode.setTranslationX(value)
        }

    override var translationY: Float = 0f
        set(value) {
            field = value
            renderNode.setTranslationY(value)
        }

    override var rotationX: Float = 0f
        set(value) {
            field = value
            renderNode.setRotationX(value)
        }

    override var rotationY: Float = 0f
        set(value) {
            field = value
            renderNode.setRotationY(value)
        }

    override var rotationZ: Float = 0f
        set(value) {
            field = value
            renderNode.setRotation(value)
        }

    override var ambientShadowColor: Color = Color.Black
        set(value) {
            field = value
            Api28Impl.setAmbientShadowColor(renderNode, value.toArgb())
        }

    override var spotShadowColor: Color = Color.Black
        set(value) {
            field = value
            Api28Impl.setSpotShadowColor(renderNode, value.toArgb())
        }

    // The RenderNode receives the negated distance
    override var cameraDistance: Float = DefaultCameraDistance
        set(value) {
            // The field keeps the caller's positive value, so reading cameraDistance never returns
            // the negated number sent to the node.
            field = value
            renderNode.setCameraDistance(-value)
        }

    /**
     * Starts true and is cleared only after record() completes; nothing in this class sets it
     * back.
     */
    override var isRecording: Boolean = true

    override var clip: Boolean = false
        set(value) {
            field = value
            updateClipping()
        }

    /**
     * Stored only; nothing in this class forwards it to the RenderNode.
     */
    override var renderEffect: LazyRenderEffect? = null

    override val outline: Outline2? = null

    /**
     * These mirror the clip flags last sent to the node, so updateClipping calls the node only
     * when a flag changes.
     */
    private var clipToBoundsApplied: Boolean = false
    private var clipToOutlineApplied: Boolean = false

    private var matrix: Matrix? = null
    /**
     * Allocates one Matrix on the first call and refills that same instance on each call, so a
     * reference kept by a caller is overwritten by the next call.
     */
    override fun obtainMatrix(): Matrix {
        var existingMatrix = matrix
        if (existingMatrix == null) {
            existingMatrix = Matrix()
            matrix = existingMatrix
        }
        renderNode.getMatrix(existingMatrix)
        return existingMatrix
    }

    /** Whether the backing [RenderNode] is valid. */
    override val isValid: Boolean
        get() = renderNode.isValid()

    private var hasOutline = false
    /**
     * Stays false until pivotOffset is first assigned, because its initializer bypasses the
     * setter; until then setPosition never re-centres the pivot.
     */
    private var pivotIsCenter = false

    /**
     * Bounds always update. Example: x=10, y=20 and size 100x50 give bounds (10, 20, 110, 70) and,
     * with a centred pivot, a pivot of (50, 25).
     */
    override fun setPosition(x: Int, y: Int, size: IntSize) {
        val width = size.width
        val height = size.height
        renderNode.setLeftTopRightBottom(x, y, x + width, y + height)
        if (this.size != size) {
            if (pivotIsCenter) {
                // Only update the pivot if it was not explicitly overridden
                renderNode.setPivotX(width / 2f)
                renderNode.setPivotY(height / 2f)
            }
            this.size = size
        }
    }

    override fun setOutline(outline: Outline?, size: IntSize) {
        this.outlineSize = size
        renderNode.setOutline(outline)
        // A null outline moves clipping back from the outline to the bounds when clip is set.
        hasOutline = outline != null
        updateClipping()
    }

    /**
     * The canvas must wrap a DisplayListCanvas; otherwise the cast throws ClassCastException.
     */
    override fun drawLayer(canvas: Canvas2) {
        (canvas.nativeCanvas as DisplayListCanvas).drawRenderNode(renderNode)
    }

    override fun record(
        density: Density,
        layoutDirection: LayoutDirection,
        graphicsLayer: GraphicsLayer,
        block: DrawScope2.() -> Unit
    ) {
        // Example: size 100x50 and outline 120x40 give a 120x50 canvas, while drawSize stays
        // 100x50.
        val targetWidth = maxOf(size.width, outlineSize.width)
        val targetHeight = maxOf(size.height, outlineSize.height)
        val canvas = renderNode.start(targetWidth, targetHeight)
        try {
            // The canvas holder and draw scope are reused by every recording of this instance, so
            // their prior state is saved here and put back after the block.
            val previousCanvas = canvasHolder.androidCanvas.internalCanvas
            canvasHolder.androidCanvas.internalCanvas = canvas
            val androidCanvas = canvasHolder.androidCanvas
            val drawSize = size.toSize()
            val previousDensity = drawScope.drawContext.density
            val previousLayoutDirection = drawScope.drawContext.layoutDirection
            val previousDrawCanvas = drawScope.drawContext.canvas
            val previousSize = drawScope.drawContext.size
            val previousLayer = drawScope.drawContext.graphicsLayer
            val drawContext = drawScope.drawContext
            drawContext.density = density
            drawContext.layoutDirection = layoutDirection
            drawContext.canvas = androidCanvas
            drawContext.size = drawSize
            drawContext.graphicsLayer = graphicsLayer
            androidCanvas.save()
            try {
                drawScope.block()
            } finally {
                androidCanvas.restore()
                val restoredContext = drawScope.drawContext
                restoredContext.density = previousDensity
                restoredContext.layoutDirection = previousLayoutDirection
                restoredContext.canvas = previousDrawCanvas
                restoredContext.size = previousSize
                restoredContext.graphicsLayer = previousLayer
            }
            canvasHolder.androidCanvas.internalCanvas = previousCanvas
        } finally {
            // end() sits in the outer finally, so the node's recording is closed even when the
            // block throws.
            renderNode.end(canvas)
        }
        isRecording = false
    }

    override fun discardDisplayList() {
        discardRenderNodeDisplayList()
    }

    fun discardRenderNodeDisplayList() {
        RenderNodeDiscardHelper.discardDisplayList(renderNode)
    }

    /**
     * clip true without an outline clips to the bounds, clip true with an outline clips to the
     * outline, and clip false turns both off; each flag reaches the node only when it differs from
     * the applied one.
     */
    fun updateClipping() {
        val internalClip = clip && !hasOutline
        val outlineClip = clip && hasOutline
        if (internalClip != clipToBoundsApplied) {
            clipToBoundsApplied = internalClip
            renderNode.setClipToBounds(internalClip)
        }
        if (outlineClip != clipToOutlineApplied) {
            clipToOutlineApplied = outlineClip
            renderNode.setClipToOutline(outlineClip)
        }
    }

    /**
     * Offscreen gives a hardware layer. ModulateAlpha keeps no layer but reports non-overlapping
     * rendering, so alpha can be applied to each draw directly. Anything else gets no layer with
     * overlapping rendering, and every branch passes layerPaint.
     */
    fun updateLayerType(strategy: CompositingStrategy) {
        if (strategy == CompositingStrategy.Offscreen) {
            renderNode.setLayerType(View.LAYER_TYPE_HARDWARE)
            renderNode.setLayerPaint(layerPaint)
            renderNode.setHasOverlappingRendering(true)
        } else if (strategy == CompositingStrategy.ModulateAlpha) {
            renderNode.setLayerType(View.LAYER_TYPE_NONE)
            renderNode.setLayerPaint(layerPaint)
            renderNode.setHasOverlappingRendering(false)
        } else {
            renderNode.setLayerType(View.LAYER_TYPE_NONE)
            renderNode.setLayerPaint(layerPaint)
            renderNode.setHasOverlappingRendering(true)
        }
    }

    /**
     * Writes each shadow colour back with its current value; it is called only from the one-time
     * init pass.
     */
    fun setupShadows(node: RenderNode) {
        val helper = Api28Impl
        helper.setAmbientShadowColor(node, helper.getAmbientShadowColor(node))
        helper.setSpotShadowColor(node, helper.getSpotShadowColor(node))
    }

    /**
     * blendMode is fixed at SrcOver and outline is always null in this class, so this reduces to
     * compositingStrategy being Offscreen.
     */
    fun requiresLayer(): Boolean =
        compositingStrategy == CompositingStrategy.Offscreen ||
            blendMode != BlendMode.SrcOver ||
            outline != null

    /**
     * As a result, Offscreen maps to a hardware layer and the other strategies pass through
     * unchanged.
     */
    fun updateCompositingStrategy() {
        if (requiresLayer()) {
            updateLayerType(CompositingStrategy.Offscreen)
        } else {
            updateLayerType(compositingStrategy)
        }
    }

    companion object {

        // When set, creating a layer throws NoClassDefFoundError
        @JvmField
        var sLoadFailed: Boolean = false

        private val sNeedsInit = AtomicBoolean(true)

        private const val DefaultAlpha = 1f
        private const val DefaultScaleX = 1f
        private const val DefaultScaleY = 1f
        private const val DefaultCameraDistance = 8f
    }
}
