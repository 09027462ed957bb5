/*
 * Empty base class with no state or behavior.
 */
package app.view;

public class BaseView {
}
