// Stand-in for androidx.databinding:databinding-runtime, which no registry serves.
package androidx.databinding;

public interface DataBindingComponent {
}
