package androidx.databinding;

/**
 * Stands in for the interface the data-binding compiler generates per app. No instance binding
 * adapters are used (every adapter the bindings call is static), so it has no methods.
 */
public interface DataBindingComponent {
}
