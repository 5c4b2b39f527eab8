/*
 * Stands for the interface the data-binding compiler generates in every app. No layout here uses an
 * instance binding adapter, so it declares no getters.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
