/*
 * Immutable record of a withdrawal request: name, email, mobile number and a rupee amount. equals,
 * hashCode and toString are derived from all four fields, so two requests with the same values
 * compare equal and hash alike.
 */
package app.model;

public final class WithdrawModel {
    public final String email;
    public final String mobileNo;
    public final String name;
    /**
     * Whole rupees held as a long. The constructor does not check the range, so zero or negative
     * amounts are accepted.
     */
    public final long rupees;

    public WithdrawModel(String name, String email, String mobileno, long rupees) {
        g.c.a.a.d(name, "name");
        g.c.a.a.d(email, "email");
        g.c.a.a.d(mobileno, "mobileno");
        this.name = name;
        this.email = email;
        this.mobileNo = mobileno;
        this.rupees = rupees;
    }

    @Override
    public boolean equals(Object o) {
        // The same instance is always equal. Otherwise all four fields must match, and the amount
        // is compared with ==.
        if (this != o) {
            if (o instanceof WithdrawModel) {
                WithdrawModel other = (WithdrawModel) o;
                if (g.c.a.a.a(this.name, other.name) && g.c.a.a.a(this.email, other.email) && g.c.a.a.a(this.mobileNo, other.mobileNo) && this.rupees == other.rupees) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String hashCode = this.name;
        int i = 0;
        // Folds the fields in the order name, email, mobileNo, rupees, with a null string counting
        // as 0. For example, "a", "b", "c" and 1 give ((97 * 31 + 98) * 31 + 99) * 31 + 1 =
        // 2986975. Int overflow wraps.
        int result = (hashCode != null ? hashCode.hashCode() : 0) * 31;
        String hashCode2 = this.email;
        result = (result + (hashCode2 != null ? hashCode2.hashCode() : 0)) * 31;
        hashCode2 = this.mobileNo;
        if (hashCode2 != null) {
            i = hashCode2.hashCode();
        }
        // Long.hashCode mixes the upper and lower 32 bits, so amounts above Integer.MAX_VALUE
        // still change the hash.
        return ((result + i) * 31) + Long.hashCode(this.rupees);
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("WithDraw(name=");
        stringBuilder.append(this.name);
        stringBuilder.append(", email=");
        stringBuilder.append(this.email);
        stringBuilder.append(", mobileno=");
        stringBuilder.append(this.mobileNo);
        stringBuilder.append(", ruppes=");
        stringBuilder.append(this.rupees);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
