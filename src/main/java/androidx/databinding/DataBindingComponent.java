package androidx.databinding;

/**
 * The component the data binding compiler writes for an app: one getter per class holding instance
 * binding adapters. The app's adapters are all static, so it has none.
 */
public interface DataBindingComponent {
}
