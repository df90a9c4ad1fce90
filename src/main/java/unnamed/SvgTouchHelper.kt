package unnamed

import android.view.View

import com.horcrux.svg.SvgView
import com.horcrux.svg.VirtualView

internal abstract class SvgTouchHelper {
	companion object {
		// A touch hits the view when it lies inside the view's bounds and the SVG root
		// resolves it to this view or, for an SvgView, to one of its children.
		fun hitTest(view: View, x: Float, y: Float): Boolean {
			val svgRoot = findSvgRoot(view)
			val location = intArrayOf(0, 0)
			val svgLocation = intArrayOf(0, 0)
			view.getLocationOnScreen(location)
			svgRoot.getLocationOnScreen(svgLocation)
			// Maps view-local coordinates into the root's space, e.g. view at screen x 100, root
			// at 40, touch x 5 gives 65.
			val reactTagForTouch = svgRoot.reactTagForTouch(location[0] + x - svgLocation[0], location[1] + y - svgLocation[1])
			val idMatches = view.id == reactTagForTouch
			// Both edges are inclusive, so x equal to width still counts.
			val inBounds = 0.0 <= x && x.toDouble() <= view.width && 0.0 <= y && y.toDouble() <= view.height

			if (view is SvgView) {
				val containsTag = view.childrenSequence().map { it.id }.contains(reactTagForTouch)
				return (idMatches || containsTag) && inBounds
			} else {
				return idMatches && inBounds
			}
		}

		/**
		 * The view must be a VirtualView or an SvgView; anything else, including null, fails the
		 * cast.
		 */
		fun findSvgRoot(view: View?): SvgView {
			var svgView: SvgView = if (view is VirtualView) view.svgView
			else view as SvgView

			// Walk up while the parent is still part of the SVG tree.
			while (svgView.parent.let { parent -> isSvgNode(parent) }) {
				if (svgView.parent is VirtualView) {
					svgView = (svgView.parent as VirtualView).svgView
				} else {
					svgView = svgView.parent as SvgView
				}
			}

			return svgView
		}

		fun isSvgNode(node: Any) = node is VirtualView || node is SvgView
	}
}
