/*
 * Sorts objects by the selector's Comparable key in descending order, because the arguments are
 * passed to ComparisonsKt.compareValues swapped, so larger keys come first.
 */
package util.sort;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

import kotlin.jvm.functions.Function1;

public final class ReverseSelectorComparator implements Comparator {
  public final Function1 selector;

  public ReverseSelectorComparator(Function1<Object, ? extends Comparable<?>> selector) {
    this.selector = selector;
  }

  @Override // java.util.Comparator
  public final int compare(Object first, Object second) {
    Function1 selector = this.selector;
    return ComparisonsKt.compareValues((Comparable) selector.invoke(second), (Comparable) selector.invoke(first));
  }
}
