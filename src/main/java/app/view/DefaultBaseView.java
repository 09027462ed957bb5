/*
 * Concrete subclass of BaseView that adds no members of its own.
 */
package app.view;

public final class DefaultBaseView extends BaseView {
}
