/*
 * Builds and refreshes the Compose modifier node that draws an image request through a
 * ContentPainter. create makes a fresh node and painter, and update reuses the node's painter
 * while swapping in a new input. update invalidates layout, semantics and drawing only as far as
 * the changes need. equals and hashCode decide whether Compose calls update; hashCode also mixes
 * in fixed constants for options this element never varies.
 */
package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.node.invalidateMeasurement
import androidx.compose.ui.node.invalidateSemantics

/**
 * Holds only the inputs that vary; alpha, clipping, filter quality, color filter and state
 * callback are fixed values set on the node or folded into hashCode and toString.
 */
internal class ContentPainterElement(
    val request: ImageRequest,
    val imageLoader: ImageLoader,
    val modelEqualityDelegate: ModelEqualityDelegate,
    val transform: (PainterState) -> PainterState,
    val alignment: Alignment,
    val contentScale: ContentScale,
    val previewHandler: PreviewHandler?,
    val contentDescription: String?,
) : ModifierNodeElement<PainterModifierNode>() {
    
    override fun create(): PainterModifierNode {
        // The same wrapper goes to the painter's constructor and to its input, so the first load
        // and later updates read the same source.
        val wrapper = ContentWrapper(imageLoader, request, modelEqualityDelegate)
        val painter = ContentPainter(wrapper)
        painter.transform = transform
        painter.contentScale = contentScale
        painter.previewHandler = previewHandler
        painter.input = wrapper
        // Only a ConstraintsSizeResolver is handed to the node; any other resolver type leaves the
        // node's sizeResolver null.
        val sizeResolver = request.sizeResolver as? ConstraintsSizeResolver
        return PainterModifierNode(painter, alignment, contentScale, contentDescription, sizeResolver)
    }

    override fun update(node: PainterModifierNode) {
        // Captured before the painter gets its new input, because setting input can change
        // intrinsicSize and the comparison below needs the old value.
        val previousIntrinsicSize = node.painter.intrinsicSize
        val previousSizeResolver = node.sizeResolver
        // A new wrapper is built on every update, while the painter object itself is kept, so the
        // node keeps its painter across recompositions.
        val wrapper = ContentWrapper(imageLoader, request, modelEqualityDelegate)
        val painter = node.painter
        painter.transform = transform
        painter.contentScale = contentScale
        painter.previewHandler = previewHandler
        painter.input = wrapper
        // If the new input gives a different intrinsic size, for example 100x50 becoming 200x100,
        // this is false and measurement is invalidated below.
        val sameIntrinsicSize = previousIntrinsicSize == painter.intrinsicSize
        node.alignment = alignment
        node.sizeResolver = request.sizeResolver as? ConstraintsSizeResolver
        node.contentScale = contentScale
        // Reset on every update to the fixed values this element stands for, so they never drift
        // from what hashCode and toString report.
        node.alpha = 1.0f
        node.clipEnabled = true
        // Semantics are invalidated only on a real change, so an unchanged description costs no
        // semantics pass.
        if (node.contentDescription != contentDescription) {
            node.contentDescription = contentDescription
            node.invalidateSemantics()
        }
        val sameSizeResolver = previousSizeResolver == node.sizeResolver
        // A new intrinsic size or size resolver needs a new layout pass
        if (!sameIntrinsicSize || !sameSizeResolver) {
            node.invalidateMeasurement()
        }
        // Drawing is always invalidated, since the new input or transform may change the pixels
        // even when the size stays the same.
        node.invalidateDraw()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContentPainterElement) return false
        // The image loader is compared by identity, so two distinct loader objects make the
        // elements unequal even if they would compare equal.
        return request == other.request && imageLoader === other.imageLoader && 
               modelEqualityDelegate == other.modelEqualityDelegate && transform == other.transform &&
               alignment == other.alignment && contentScale == other.contentScale &&
               previewHandler == other.previewHandler && contentDescription == other.contentDescription
    }

    /**
     * Follows the usual 31-multiplier fold over the same fields equals compares; the constant
     * terms are equal for every instance, so equal elements still hash equally.
     */
    override fun hashCode(): Int {
        var result = request.hashCode()
        result = 31 * result + imageLoader.hashCode()
        result = 31 * result + modelEqualityDelegate.hashCode()
        result = 31 * result + transform.hashCode()
        // onState is always null
        result = 31 * result
        // filterQuality is always Low
        result = 31 * result + 1.hashCode()
        result = 31 * result + alignment.hashCode()
        result = 31 * result + contentScale.hashCode()
        // alpha is always 1.0
        result = 31 * result + 1.0f.hashCode()
        // colorFilter is always null
        result = 31 * result
        // clipToBounds is always true
        result = 31 * result + true.hashCode()
        result = 31 * result + (previewHandler?.hashCode() ?: 0)
        result = 31 * result + (contentDescription?.hashCode() ?: 0)
        return result
    }

    /**
     * Reports the fixed options with their constant values next to the real fields.
     */
    override fun toString(): String {
        return "ContentPainterElement(request=$request, imageLoader=$imageLoader, " +
            "modelEqualityDelegate=$modelEqualityDelegate, transform=$transform, " +
            "onState=null, filterQuality=Low, alignment=$alignment, " +
            "contentScale=$contentScale, alpha=1.0, colorFilter=null, clipToBounds=true, " +
            "previewHandler=$previewHandler, contentDescription=$contentDescription)"
    }
}
