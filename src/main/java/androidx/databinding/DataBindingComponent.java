package androidx.databinding;

/**
 * The app's binding component. Every binding adapter of the app is static, so there are no adapter
 * instances to hand out and the interface has no methods.
 */
public interface DataBindingComponent {
}
