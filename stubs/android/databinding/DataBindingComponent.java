/*
 * Stand-in for the data-binding runtime's DataBindingComponent: the library version that
 * DataBinderMapperImpl was generated for is not served. The app declares no binding adapters that
 * need a component, so it is empty.
 */
package android.databinding;

public interface DataBindingComponent {
}
