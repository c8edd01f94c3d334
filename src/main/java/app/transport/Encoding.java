/*
 * Value object that wraps a non-null encoding name; equality, hashing and text form all come from
 * that name.
 */
package app.transport;

import app.text.StringHelper;

public final class Encoding {
    public final String name;

    public Encoding(String name) {
        if (name == null) {
            throw new NullPointerException("name is null");
        } else {
            this.name = name;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Encoding)) {
            return false;
        } else {
            Encoding that = (Encoding)other;
            return this.name.equals(that.name);
        }
    }

    @Override
    public final int hashCode() {
        // Equals 1 times 1000003, XORed with the name hash, so equal names give equal hashes.
        return this.name.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        return StringHelper.appendAndBuild(new StringBuilder("Encoding{name=\""), this.name, "\"}");
    }
}
