/*
 * Represents polynomials over a GenericGF, with coefficients stored highest power first, and
 * supplies the arithmetic the decoder needs: evaluation, sum, difference, product, scaling and
 * shifting. The constructor strips leading zeros, so every instance has a non-zero leading
 * coefficient unless it is the constant {0}; getDegree and isZero depend on that. Operations never
 * change an existing instance. They return new polynomials, or sometimes an operand or the field's
 * shared zero as is.
 */
package app.reedsolomon;

/**
 * <p>Represents a polynomial whose coefficients are elements of a GF.</p>
 * 伙伴域多项式
 *
 */
public final class GenericGFPoly {

    //伽罗华域：有限域域元素的有限集合
    public final GenericGF field;
    //伽罗华域多项式系数
    public final int[] coefficients;

    /**
     * @param field     the {@link GenericGF} instance representing the field to use
     *                  to perform computations
     * @param coefficients coefficients as ints representing elements of GF(size), arranged
     *                  from most significant (highest-power term) coefficient to least significant
     * @throws IllegalArgumentException if coefficients is empty
     */
    public GenericGFPoly(GenericGF field, int[] coefficients) {
        // An empty array has no degree, so it is rejected.
        if (coefficients.length == 0) {
            throw new IllegalArgumentException();
        }
        this.field = field;
        int coefficientsLength = coefficients.length;
        // 如果coefficients[0]==0，则按如下方式去除coefficients中前面是0的系数
        if (coefficientsLength > 1 && coefficients[0] == 0) { // 有点像长整数只保留整数的有效部分
            // Leading term must be non-zero for anything except the constant polynomial "0"
            int firstNonZero = 1;
            // For example, {0, 0, 5, 7} skips to index 2 and keeps {5, 7}, degree 1, while {0, 0}
            // has no non-zero entry and becomes {0}.
            while (firstNonZero < coefficientsLength && coefficients[firstNonZero] == 0) {
                // 当coefficients中对应位置为非0或者到达coefficients尾部时停止循环
                firstNonZero++;
            }
            if (firstNonZero == coefficientsLength) {
                this.coefficients = new int[]{0};
            } else {
                this.coefficients = new int[coefficientsLength - firstNonZero];
                System.arraycopy(coefficients,
                        firstNonZero,
                        this.coefficients,
                        0,
                        this.coefficients.length);
            }
        } else {
            // Without a leading zero the caller's array is kept, not copied, so later writes to it
            // change this polynomial.
            this.coefficients = coefficients;
        }
    }

    public int getCoefficient(int degree) {
        // Degree counts from the array's end: for {5, 7}, getCoefficient(0) is 7 and
        // getCoefficient(1) is 5. A degree above getDegree() is out of bounds.
        return coefficients[coefficients.length - 1 - degree];
    }

    /**
     * @return 多项式在给定点的值
     */
    public int evaluateAt(int a) {
        if (a == 0) {
            // 常数项直接作为值返回
            return getCoefficient(0);
        }
        if (a == 1) {
            // 将值作为所有项的总和进行评估，和为各项系数之和
            int result = 0;
            for (int coefficient : coefficients) {
                result = field.add(result, coefficient);
            }
            return result;
        }
        // 使用秦九韶算法求值
        int result = coefficients[0];
        int size = coefficients.length;
        // For example, {5, 7} at 3 gives 5·3 + 7 = 22; each step reduces mod the field size
        // through field.add and field.multiply.
        for (int i = 1; i < size; i++) {
            result = field.add(field.multiply(a, result), coefficients[i]);
        }
        return result;
    }

    /**
     * @return 两个伙伴域多项式相加
     */
    public GenericGFPoly addOrSubtract(GenericGFPoly other) {
        // GenericGF does not override equals, so this compares field instances by identity.
        if (!field.equals(other.field)) {
            throw new IllegalArgumentException("ModulusPolys do not have same ModulusGF field");
        }
        // A zero operand returns the other operand itself, not a copy.
        if (isZero()) {
            return other;
        }
        if (other.isZero()) {
            return this;
        }

        int[] smallerCoefficients = this.coefficients;
        int[] largerCoefficients = other.coefficients;

        // 使smallerCoefficients始终是较小项
        if (smallerCoefficients.length > largerCoefficients.length) {
            int[] temp = smallerCoefficients;
            smallerCoefficients = largerCoefficients;
            largerCoefficients = temp;
        }
        int[] sumDiff = new int[largerCoefficients.length];
        // The shorter array aligns with the low-order end: {1, 2, 3} + {4, 5} copies the 1, then
        // adds to give {1, 6, 8}.
        int lengthDiff = largerCoefficients.length - smallerCoefficients.length;
        // 直接将较大项lengthDiff以前的项复制到sumDiff对应位置
        System.arraycopy(largerCoefficients, 0, sumDiff, 0, lengthDiff);
        // 对较大项lengthDiff以后的项进行运算处理
        for (int i = lengthDiff; i < largerCoefficients.length; i++) {
            sumDiff[i] = field.add(smallerCoefficients[i - lengthDiff], largerCoefficients[i]);
        }

        // Re-normalizing drops leading terms that cancel, which is how runEuclidean's division
        // lowers the remainder's degree.
        return new GenericGFPoly(field, sumDiff);
    }

    /**
     * @return 每个系数乘以给定标量后的伙伴多项式
     */
    public GenericGFPoly scale(int scalar) {
        // Scaling by 0 or 1 returns the field's shared zero or this instance without allocating.
        if (scalar == 0) {
            return field.getZero();
        }
        if (scalar == 1) {
            return this;
        }
        int size = coefficients.length;
        int[] product = new int[size];
        for (int i = 0; i < size; i++) {
            product[i] = field.multiply(coefficients[i], scalar);
        }
        return new GenericGFPoly(field, product);
    }

    /**
     * @return 和该伙伴多项式相乘
     */
    public GenericGFPoly multiply(GenericGFPoly other) {
        if (!field.equals(other.field)) {
            throw new IllegalArgumentException("ModulusPolys do not have same ModulusGF field");
        }
        // 任一伙伴多项式为0，直接返回0
        if (isZero() || other.isZero()) {
            return field.getZero();
        }
        int[] aCoefficients = this.coefficients;
        int aLength = aCoefficients.length;
        int[] bCoefficients = other.coefficients;
        int bLength = bCoefficients.length;
        // The product's degree is the sum of the degrees, since coefficient i+j accumulates every
        // a_i·b_j; for example, {1, 1}·{1, 2} = {1, 3, 2}.
        int[] product = new int[aLength + bLength - 1];
        for (int i = 0; i < aLength; i++) {
            int aCoeff = aCoefficients[i];
            for (int j = 0; j < bLength; j++) {
                // 对应项系数相乘之和相加
                product[i + j] = field.add(product[i + j],
                        field.multiply(aCoeff, bCoefficients[j]));
            }
        }
        return new GenericGFPoly(field, product);
    }

    /**
     * @return 和该伙伴多项式相减
     */
    public GenericGFPoly subtract(GenericGFPoly other) {
        // 和addOrSubtract流程一致
        if (!field.equals(other.field)) {
            throw new IllegalArgumentException("ModulusPolys do not have same ModulusGF field");
        }
        if (other.isZero()) {
            return this;
        }
        // Subtraction is addition of the negation, so the zero checks in addOrSubtract still
        // apply.
        return addOrSubtract(other.negate());
    }

    /**
     * @return 返回一个负(求反)伙伴多项式，故名思意，系数全部求反
     */
    public GenericGFPoly negate() {
        int size = coefficients.length;
        int[] negativeCoefficients = new int[size];
        for (int i = 0; i < size; i++) {
            // Each c becomes (size − c) mod size, so 0 stays 0 and a non-zero leading term stays
            // non-zero; the degree never changes.
            negativeCoefficients[i] = field.subtract(0, coefficients[i]);
        }
        return new GenericGFPoly(field, negativeCoefficients);
    }

    public int getDegree() {
        // Relies on the constructor's stripping; the zero polynomial reports degree 0.
        return coefficients.length - 1;
    }

    public boolean isZero() {
        // Checking only the leading coefficient is enough, because only the constant {0} can lead
        // with 0.
        return coefficients[0] == 0;
    }

    /**
     * 根据给定位移和系数，返回当前伙伴多项式每个系数乘以系数且每个单项式的次数位移后得到的新的有限域多项式。
     */
    public GenericGFPoly multiplyByMonomial(int degree, int coefficient) {
        if (degree < 0) {
            throw new IllegalArgumentException();
        }
        if (coefficient == 0) {
            return field.getZero();
        }
        int size = coefficients.length;
        // The extra degree slots stay 0, which shifts every term up: {5, 7} times 3x^2 gives {15,
        // 21, 0, 0}.
        int[] product = new int[size + degree];
        for (int i = 0; i < size; i++) {
            product[i] = field.multiply(coefficients[i], coefficient);
        }
        return new GenericGFPoly(field, product);
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder(8 * getDegree());
        // Walks from the highest degree down, skipping zero terms and omitting a coefficient of 1
        // except on the constant; {1, 0, 5} prints as x^2 + 5.
        for (int degree = getDegree(); degree >= 0; degree--) {
            int coefficient = getCoefficient(degree);
            if (coefficient != 0) {
                if (coefficient < 0) {
                    result.append(" - ");
                    coefficient = -coefficient;
                } else {
                    if (result.length() > 0) {
                        result.append(" + ");
                    }
                }
                if (degree == 0 || coefficient != 1) {
                    result.append(coefficient);
                }
                if (degree != 0) {
                    if (degree == 1) {
                        result.append('x');
                    } else {
                        result.append("x^");
                        result.append(degree);
                    }
                }
            }
        }
        return result.toString();
    }

}
