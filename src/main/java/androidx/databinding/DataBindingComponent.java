package androidx.databinding;

/** Normally generated: the app declares no binding adapters on instances, so it is empty. */
public interface DataBindingComponent {
}
