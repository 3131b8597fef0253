package app.reedsolomon;

/**
 * <p>This class contains utility methods for performing mathematical operations over
 * a prime field. Operations use a given modulus and generator in calculations.</p>
 *
 * <p>Throughout this package, elements of the GF are represented as an {@code int}.</p>
 *
 */
public final class GenericGF {

    //素数
    public final int size;
    //指数表
    public final int[] expTable;
    //对数表
    public final int[] logTable;
    public final GenericGFPoly zero;
    public final GenericGFPoly one;

    /**
     * 929 is prime, and 3 must generate all 928 nonzero elements or the log table has gaps.
     */
    public static final GenericGF PRIME_929_FIELD = new GenericGF(929, 3);

    public GenericGF(int size, int generator) {

        this.size = size;
        expTable = new int[size];
        logTable = new int[size];
        int x = 1;
        for (int i = 0; i < size; i++) {
            expTable[i] = x;
            // x stays below size, so x*generator fits in an int for this field.
            x = (x * generator) % size;
        }
        // Stops at size-2 because expTable[size-1] is 1 again and would overwrite logTable[1] with
        // size-1.
        for (int i = 0; i < size - 1; i++) {
            logTable[expTable[i]] = i;
        }
        // logTable[0] == 0 but this should never be used
        zero = new GenericGFPoly(this, new int[]{0});
        one = new GenericGFPoly(this, new int[]{1});
    }

    public GenericGFPoly getZero() {
        return zero;
    }

    public GenericGFPoly getOne() {
        return one;
    }

    /**
     * @return the monomial representing coefficient * x^degree
     */
    public GenericGFPoly buildMonomial(int degree, int coefficient) {
        if (degree < 0) {
            throw new IllegalArgumentException();
        }
        if (coefficient == 0) {
            return zero;
        }
        int[] coefficients = new int[degree + 1];
        coefficients[0] = coefficient;
        return new GenericGFPoly(this, coefficients);
    }

    /**
     * @return the generator to the power of a in GF(size)
     */
    public int exp(int a) {
        // a must be in 0..size-1; exp(size-1) equals exp(0), which is 1.
        return expTable[a];
    }

    /**
     * @return log of a to the base of the generator in GF(size)
     */
    public int log(int a) {
        if (a == 0) {
            throw new IllegalArgumentException();
        }
        return logTable[a];
    }

    /**
     * @return multiplicative inverse of a
     */
    public int inverse(int a) {
        if (a == 0) {
            throw new ArithmeticException();
        }
        // Computes g^(size-1-log a). For a=3 in the 929 field, log is 1, so the result is
        // expTable[927] = 310, and 3*310 = 930 ≡ 1.
        return expTable[size - logTable[a] - 1];
    }

    /**
     * @return product of a and b in GF(size)
     */
    public int multiply(int a, int b) {
        if (a == 0 || b == 0) {
            return 0;
        }
        // Exponents wrap mod size-1 because g^(size-1) = 1.
        return expTable[(logTable[a] + logTable[b]) % (size - 1)];
    }

    /**
     * @return a - b in GF(size)
     */
    public int subtract(int a, int b) {
        // Adding size keeps the result non-negative for inputs in 0..size-1; subtract(0, 5) = 924.
        return (size + a - b) % size;
    }

    public int add(int a, int b) {
        return (a + b)%size;
    }

    public int getSize() {
        return size;
    }
}
