/*
 * Rising delays that stagger the sheet sections, with HERO first and ALTS last.
 */
package online.garvoto.app.ui.theme

object SheetDelays {
    const val HERO = 50
    const val STATUS = 120
    const val INFO = 190
    const val EVIDENCE = 240
    const val ALIASES = 300
    const val ALTS = 360
}
