/*
 * Fills MainActivity's language manager field by taking a LanguageManager from the provider in
 * injectMembers and writing it through the static injectLanguageManager.
 */
package online.garvoto.app;

import dagger.MembersInjector;

import javax.inject.Provider;

import online.garvoto.app.i18n.LanguageManager;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<LanguageManager> languageManagerProvider;

  public MainActivity_MembersInjector(Provider<LanguageManager> languageManagerProvider) {
    this.languageManagerProvider = languageManagerProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<LanguageManager> languageManagerProvider) {
    return new MainActivity_MembersInjector(languageManagerProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Called once per injection. Sharing the same LanguageManager with GarvotoApp depends on
    // that binding's scope.
    injectLanguageManager(instance, languageManagerProvider.get());
  }

  /**
   * Static so a component holding a LanguageManager can set the field without the provider; the
   * direct assignment means the field cannot be private.
   */
  public static void injectLanguageManager(MainActivity instance,
      LanguageManager languageManager) {
    instance.languageManager = languageManager;
  }
}
