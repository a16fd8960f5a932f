/*
 * Fills GarvotoApp's language manager field: injectMembers takes one LanguageManager from the
 * provider and hands it to the static injectLanguageManager, which writes the field.
 */
package online.garvoto.app;

import dagger.MembersInjector;

import javax.inject.Provider;

import online.garvoto.app.i18n.LanguageManager;

/**
 * Assigns GarvotoApp's languageManager field directly, so that field must not be private.
 */
public final class GarvotoApp_MembersInjector implements MembersInjector<GarvotoApp> {
  private final Provider<LanguageManager> languageManagerProvider;

  public GarvotoApp_MembersInjector(Provider<LanguageManager> languageManagerProvider) {
    this.languageManagerProvider = languageManagerProvider;
  }

  public static MembersInjector<GarvotoApp> create(
      Provider<LanguageManager> languageManagerProvider) {
    return new GarvotoApp_MembersInjector(languageManagerProvider);
  }

  @Override
  public void injectMembers(GarvotoApp instance) {
    // The provider is queried on each call, so whether repeated injections share one instance
    // depends on the binding's scope.
    injectLanguageManager(instance, languageManagerProvider.get());
  }

  public static void injectLanguageManager(GarvotoApp instance,
      LanguageManager languageManager) {
    instance.languageManager = languageManager;
  }
}
