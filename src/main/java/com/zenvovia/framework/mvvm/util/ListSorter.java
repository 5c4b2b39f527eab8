/*
 * Sorts a list in place by the value of one named field, which is read through reflection on every
 * comparison. The comparator finds the field on the runtime class of the first element or one of its
 * superclasses and picks a comparison from the field's type name. It swaps the operands to get
 * descending order. Null values come first in ascending order. Other values are turned into text
 * and parsed back before comparing, so numeric fields sort by number rather than by text. Any
 * failure inside a comparison is printed, and that pair is then reported as equal.
 */
package com.zenvovia.framework.mvvm.util;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ListSorter {

    /**
     * List排序
     *
     * @param fieldName field of class T
     * @param sortOrder ASC or DESC
     */
    public static <T> void sortList(List<T> list, final String fieldName, String sortOrder) {
        // Null, empty and one-element lists are left as they are, since there is nothing to
        // reorder.
        if (list == null || list.size() < 2) {
            return;
        }

        Collections.sort(list, new Comparator<T>() {
            @Override
            public int compare(T mx, T used) {
                int a = 0;
                try {
                    Class<?> cls = mx.getClass();
                    // The field is looked up on the element's runtime class, then on its
                    // superclasses; a field declared on none of them throws NoSuchFieldException,
                    // which the catch below turns into 0.
                    while (cls.getSuperclass() != null && !hasDeclaredField(cls, fieldName)) {
                        cls = cls.getSuperclass();
                    }
                    Field field = cls.getDeclaredField(fieldName);
                    field.setAccessible(true);
                    // The lowercased type name picks the branch: int gives "int" and Integer gives
                    // "java.lang.integer", and both match the int test, while String gives
                    // "java.lang.string".
                    String type = field.getType().getName().toLowerCase();
                    Object x = field.get(mx);
                    Object y = field.get(used);
                    boolean bAsc = true;
                    // A null order means ascending; any other value means descending unless it
                    // equals ASC ignoring case, so "desc" and "" both sort descending.
                    if (sortOrder != null) {
                        bAsc = "ASC".equalsIgnoreCase(sortOrder);
                    }
                    // A null field value sorts before any other value in ascending order and after
                    // it in descending order.
                    if (x == null || y == null) {
                        int nullOrder = x == y ? 0 : (x == null ? -1 : 1);
                        return bAsc ? nullOrder : -nullOrder;
                    }

                    // Strings compare with String.compareTo, so in ascending order "B" comes
                    // before "a" because uppercase letters have lower codes.
                    if (type.endsWith("string")) {
                        String sv = x.toString();
                        String osv = y.toString();
                        if (bAsc) {
                            return sv.compareTo(osv);
                        } else {
                            return osv.compareTo(sv);
                        }
                    } else if (type.endsWith("short")) {
                        Short val = Short.parseShort(x.toString());
                        Short oval = Short.parseShort(y.toString());
                        if (bAsc) {
                            return val.compareTo(oval);
                        } else {
                            return oval.compareTo(val);
                        }

                    } else if (type.endsWith("byte")) {
                        Byte val = Byte.parseByte(x.toString());
                        Byte oval = Byte.parseByte(y.toString());
                        if (bAsc) {
                            return val.compareTo(oval);
                        } else {
                            return oval.compareTo(val);
                        }
                    } else if (type.endsWith("char") || type.endsWith("character")) {
                        // Chars compare by the code of the first character of their text, so in
                        // ascending order 'A' (65) comes before 'a' (97).
                        Integer val = (int) x.toString().charAt(0);
                        Integer oval = (int) y.toString().charAt(0);
                        if (bAsc) {
                            return val.compareTo(oval);
                        } else {
                            return oval.compareTo(val);
                        }

                    } else if (type.endsWith("int") || type.endsWith("integer")) {
                        // Example: ascending with values 30 and 25 gives 30.compareTo(25) = 1, so
                        // the element holding 25 moves first.
                        Integer val = Integer.parseInt(x.toString());
                        Integer oval = Integer.parseInt(y.toString());
                        if (bAsc) {
                            return val.compareTo(oval);
                        } else {
                            return oval.compareTo(val);
                        }

                    } else if (type.endsWith("long")) {
                        Long val = Long.parseLong(x.toString());
                        Long oval = Long.parseLong(y.toString());
                        if (bAsc) {
                            return val.compareTo(oval);
                        } else {
                            return oval.compareTo(val);
                        }
                    } else if (type.endsWith("float")) {
                        Float val = Float.parseFloat(x.toString());
                        Float oval = Float.parseFloat(y.toString());
                        if (bAsc) {
                            return val.compareTo(oval);
                        } else {
                            return oval.compareTo(val);
                        }
                    } else if (type.endsWith("double")) {
                        Double val = Double.parseDouble(x.toString());
                        Double oval = Double.parseDouble(y.toString());
                        if (bAsc) {
                            return val.compareTo(oval);
                        } else {
                            return oval.compareTo(val);
                        }
                    } else if (type.endsWith("boolean")) {
                        // Boolean.compareTo puts false before true, so ascending order lists false
                        // values first.
                        Boolean val = Boolean.parseBoolean(x.toString());
                        Boolean oval = Boolean.parseBoolean(y.toString());
                        if (bAsc) {
                            return val.compareTo(oval);
                        } else {
                            return oval.compareTo(val);
                        }
                    }

                } catch (Exception e) {
                    // The error is only printed; the method still returns 0 below, so sorting goes
                    // on with this pair treated as equal.
                    String error = e.getLocalizedMessage();
                    System.out.println(error);
                    e.printStackTrace();
                }

                // Reached only after an exception or when the type name matches no branch, for
                // example a Date field; the pair is then treated as equal.
                return a;
            }
        });
    }

    private static boolean hasDeclaredField(Class<?> cls, String fieldName) {
        for (Field field : cls.getDeclaredFields()) {
            if (field.getName().equals(fieldName)) {
                return true;
            }
        }
        return false;
    }

}
