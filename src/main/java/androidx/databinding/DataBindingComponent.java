package androidx.databinding;

/**
 * The app's binding component, as data binding generates it for a module: it would hand out the
 * instance binding adapters, and the app's adapters are all static, so it has no members.
 */
public interface DataBindingComponent {
}
