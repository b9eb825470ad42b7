// Stand-in for the DataBindingComponent interface that the data binding processor generates for
// the app. The app has no instance binding adapters, so it declares nothing.
package androidx.databinding;

public interface DataBindingComponent {
}
