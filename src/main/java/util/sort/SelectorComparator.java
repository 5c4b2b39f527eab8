/*
 * Sorts objects by the Comparable key the selector extracts from each, with
 * ComparisonsKt.compareValues comparing the two keys; the selector runs once per argument.
 */
package util.sort;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

import kotlin.jvm.functions.Function1;

public final class SelectorComparator implements Comparator {
  public final Function1 selector;

  public SelectorComparator(Function1<Object, ? extends Comparable<?>> selector) {
    this.selector = selector;
  }

  @Override // java.util.Comparator
  public final int compare(Object first, Object second) {
    Function1 selector = this.selector;
    return ComparisonsKt.compareValues((Comparable) selector.invoke(first), (Comparable) selector.invoke(second));
  }
}
