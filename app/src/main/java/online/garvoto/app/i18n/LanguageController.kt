package online.garvoto.app.i18n

/** Read the current language and switch it. Injected into the UI via [LocalLanguageController]. */
interface LanguageController {
    val language: AppLanguage
    fun set(language: AppLanguage)
    /**
     * Switches to whichever of the two languages is not active.
     */
    fun toggle()
}
