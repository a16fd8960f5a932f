package online.garvoto.app;

/**
 * SingletonC extends this, so the app-wide component fills GarvotoApp's fields.
 */
public interface GarvotoApp_GeneratedInjector {
  void injectGarvotoApp(GarvotoApp garvotoApp);
}
