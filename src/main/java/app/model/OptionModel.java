/*
 * Immutable value for one menu option, made of a title and an image resource id. Equality, hashing
 * and the text form are all built from both fields.
 */
package app.model;

public final class OptionModel {
    public final  String title;
    public final int image;

    public OptionModel(String title, int image) {
        g.c.a.a.d(title, "title");
        this.title = title;
        this.image = image;
    }

    @Override
    public boolean equals(Object o) {
        // The same instance is always equal. Otherwise only another OptionModel with a matching
        // title and image is equal.
        if (this != o) {
            if (o instanceof OptionModel) {
                OptionModel other = (OptionModel) o;
                if (g.c.a.a.a(this.title, other.title) && this.image == other.image) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String hashCode = this.title;
        // Computes 31 * titleHash + image. For example, title "A" (hash 65) with image 2 gives 65
        // * 31 + 2 = 2017. A null title counts as 0.
        return ((hashCode != null ? hashCode.hashCode() : 0) * 31) + this.image;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("OptionsModel(title=");
        stringBuilder.append(this.title);
        stringBuilder.append(", image=");
        stringBuilder.append(this.image);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
