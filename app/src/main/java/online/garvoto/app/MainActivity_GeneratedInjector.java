/*
 * One-method interface through which ActivityC fills MainActivity's fields.
 */
package online.garvoto.app;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
