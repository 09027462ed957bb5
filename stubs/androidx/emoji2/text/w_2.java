// Stand-in for androidx.emoji2's emoji span: the span type marking one emoji in an Editable.
package androidx.emoji2.text;

public class w_2 {
}
