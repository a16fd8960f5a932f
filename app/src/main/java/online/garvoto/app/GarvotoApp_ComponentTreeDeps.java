/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package online.garvoto.app;

public final class GarvotoApp_ComponentTreeDeps {
}
