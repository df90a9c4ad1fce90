/*
 * Bundles two PathFactory values around a BorderCurve, each created fresh per instance.
 */
package unnamed

class BorderStyle(
    val leading: jbe = PathFactory.create(),
    val curve: BorderCurve = BorderCurveFactory.create(),
    val trailing: jbe = PathFactory.create(),
)
