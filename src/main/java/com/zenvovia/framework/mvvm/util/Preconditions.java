/*
 * Guard methods that throw when a condition fails or a reference is null. Each comes in three
 * forms: no message, a message object turned into text with String.valueOf, or a template filled
 * in by lenientFormat. checkArgument throws IllegalArgumentException, checkState throws
 * IllegalStateException and checkNotNull throws NullPointerException. The checkNotNull forms
 * return their argument, so a check can sit inside an assignment. The message text is built only
 * after a check fails.
 */
package com.zenvovia.framework.mvvm.util;

import androidx.annotation.Nullable;

public abstract class Preconditions {

    /**
     * 检查布尔条件。用法是这样的: <code>
     * if (arg<0)抛出新的ArgumentException ("Negative"); </code>.
     * @param expression
     *            一个布尔表达式
     * @throws IllegalArgumentException
     *             如果 {@code expression} 为false
     */
    public static void checkArgument(boolean expression) {
        // Throws with no message, so only the stack trace shows which check failed.
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * 检查布尔条件。用法是这样的： <code>
     * if (balance<0.0f)抛出新的IllegalStateException ("余额为负");</code>.
     * @param expression
     *            一个布尔表达式
     * @throws IllegalStateException
     *             如果 {@code expression} 为false
     */
    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    /**
     * 确保对象引用不是空的。当检查的对象返回方法的结果传递给构造函数时，这是有问题的。例如:
     *  <pre> {@code
     *
     * public Foo(Bar bar){
     *      this.bar=检查NotNull (bar); }}</pre>.
     * @param reference
     *            应该是非空对象引用
     * @return {@code reference} 例如，非空值
     * @throws NullPointerException
     *             如果 {@code reference} 为空
     */
    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        // Returning the same reference lets the call wrap an expression in place, as in this.bar =
        // checkNotNull(bar).
        return reference;
    }

    public static void checkArgument(boolean expression,
                                     @Nullable Object errorMessage) {
        // The message object is turned into text only on failure; a null message becomes the text
        // "null".
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
    }

    /**
     * 检查布尔条件。用法这样的: <code>
     *  if (count <= 0) {
     * throw new IllegalStateException("必须是正数: " + count); }</code>.
     * @param expression
     *            一个布尔表达式
     * @param errorMessage 如果表达式为false,返回的异常信息
     * @throws IllegalStateException
     *             如果 {@code expression} 为false
     */
    public static void checkState(boolean expression,
                                  @Nullable Object errorMessage) {
        if (!expression) {
            throw new IllegalStateException(String.valueOf(errorMessage));
        }
    }

    /**
     * 确保对象引用不是空的。当检查的对象返回方法的结果传递给构造函数时，这是有问题的。例如:
     * <pre> {@code
     * public Foo(Bar bar) {
     * this.bar = 检查NotNull (bar); }}</pre>.
     *
     * @param reference 应该是变量非空值
     * @param errorMessage 异常消息信息
     * @return {@code reference} 非空值
     * @throws NullPointerException
     *             如果 {@code reference} 为空
     */
    public static <T> T checkNotNull(T reference,
                                     @Nullable Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }

    /**
     * 检查布尔条件。用法这样的: 类似、结构性固定这样。
     * <pre> {@code
     * if (!Stoogres.isInvited(stooge))
     * + throw new IllegalArgumentException(stooge +“没有受到邀请”); }</pre>.
     * @param expression
     *            一个布尔表达式
     * @param errorMessageTemplate
     *            异常消息信息，不失败信息构造，{@code %s}占位符值的转换
     *            实例。之前由{@code errorMessageArgs}填充顺序
     * @param errorMessageArgs
     *            参数填补{@code %s}占位符errorMessageTemplate.
     *            如果它只是类型 {@link String}, {@code toString()}调用合法。
     *            声明接受最低限度的运行时
     *            类型为{@code Object}.
     * @throws IllegalArgumentException
     *             如果 {@code expression} 为false
     */
    public static void checkArgument(boolean expression,
                                     @Nullable String errorMessageTemplate,
                                     @Nullable Object... errorMessageArgs) {
        // Template and arguments are combined only on failure, so a check that passes never
        // formats any text.
        if (!expression) {
            throw new IllegalArgumentException(lenientFormat(
                    errorMessageTemplate, errorMessageArgs));
        }
    }

    /**
     * 确保对象引用不是空的。当检查的对象返回方法的结果传递给构造函数时，这是有问题的。例如:
     * <pre> {@code
     * public Foo (Bar bar) {
     * this.  bar = 检查NotNull (bar); }}</pre>.
     *
     * @param reference
     *            变量不能为空
     * @param errorMessageTemplate
     *            异常消息模板，不会失败信息构造，{@code % s}占位符值的转换
     *            实例。之前由{@code errorMessageArgs}填充的顺序
     * @param errorMessageArgs
     *            参数填补{@code %s}占位符 errorMessageTemplate.
     *            如果它只是类型 {@link String}, {@code toString()}调用合法。
     *            声明接受最低限度的运行时
     *            类型为{@code Object}.
     * @return {@code reference} 被调用的方法
     * @throws NullPointerException
     *             如果 {@code reference} 为空
     */
    public static <T> T checkNotNull(T reference,
                                     @Nullable String errorMessageTemplate,
                                     @Nullable Object... errorMessageArgs) {
        if (reference == null) {
            throw new NullPointerException(lenientFormat(errorMessageTemplate,
                    errorMessageArgs));
        }
        return reference;
    }

    /**
     * 检查布尔条件。这样使用的话: <code>
     *  if (count <= 0) {
     * throw new IllegalStateException("必须是正数: " + count); }</code>.
     * @param expression
     *            一个布尔表达式
     * @param errorMessageTemplate
     *            异常消息模板，不构建失败信息，只有{@code % s}占位符的格式进行转换
     *            实例。之前由{@code errorMessageArgs}填充的顺序
     * @param errorMessageArgs
     *            参数填补{@code %s}占位符 errorMessageTemplate.
     *            如果它只是类型 {@link String}, {@code toString()}调用合法。
     *            声明接受最低限度的运行时
     *            类型为{@code Object}.
     * @throws IllegalStateException
     *             如果 {@code expression}为false
     */
    public static void checkState(boolean expression,
                                  @Nullable String errorMessageTemplate,
                                  @Nullable Object... errorMessageArgs) {
        if (!expression) {
             throw new IllegalStateException(lenientFormat(errorMessageTemplate,errorMessageArgs));
        }
    }



    public static String lenientFormat(@Nullable String template,
                                        @Nullable Object... args) {
        // A null template becomes the text "null", so formatting never fails on a missing
        // template.
        template = String.valueOf(template);

        // A null varargs array, as from passing (Object[]) null, is shown as a single marker
        // argument instead of causing a failure.
        if (args == null) {
            args = new Object[] { "(Object[])null" };
        }

        //以粗略的猜测开始，每一个参数都有空间加整。
        StringBuilder builder = new StringBuilder(template.length() + (16 * args.length));
        // templateStart marks the first template character not yet copied, and i the next argument
        // to use.
        int templateStart = 0;
        int i = 0;
        while (i < args.length) {
            // Only the exact two characters %s count as a placeholder; other % sequences are
            // copied as plain text.
            int placeholderStart = template.indexOf("%s", templateStart);
            if (placeholderStart == -1) {
                break;
            }
            builder.append(template, templateStart, placeholderStart);
            // Arguments go through StringBuilder.append(Object), so a null argument prints as
            // "null".
            builder.append(args[i++]);
            // Moves past the two placeholder characters before the next search.
            templateStart = placeholderStart + 2;
        }
        // Copies the rest of the template after the last filled placeholder; unfilled %s markers
        // stay as written, so ("a %s b %s", 1) gives "a 1 b %s".
        builder.append(template, templateStart, template.length());

        //如果args >模板中的占位符数量，替代项被放置在最后，用方括号。
        if (i < args.length) {
            // Leftover arguments are listed in brackets. For ("x %s", 1, 2, 3), 1 fills the
            // placeholder, the loop finds no more %s, and i = 1 is still below 3, so the result is
            // "x 1 [2, 3]".
            builder.append(" [").append(args[i++]);
            while (i < args.length) {
                builder.append(", ").append(args[i++]);
            }
            builder.append(']');
        }

        return builder.toString();
    }
}
