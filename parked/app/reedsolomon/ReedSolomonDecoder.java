/*
 * Corrects errors in place in a block of codewords over the 929-element prime field. decode
 * computes syndromes and returns 0 when all of them are zero. Otherwise runEuclidean turns x^twoS
 * and the syndrome polynomial into a locator σ and an evaluator Ω. findErrorLocations then finds
 * σ's roots by trying every nonzero element, and findErrorMagnitudes applies Forney's formula to
 * each root. Any inconsistency along the way ends in ChecksumException.
 */
package app.reedsolomon;

import com.google.zxing.ChecksumException;

/**
 * <p>Implements Reed-Solomon decoding, as the name implies.</p>
 */
public final class ReedSolomonDecoder {

    public final GenericGF gfField;

    public ReedSolomonDecoder() {
        this.gfField = GenericGF.PRIME_929_FIELD;
    }

    /**
     * <p>Decodes given set of received codewords, which include both data and error-correction
     * codewords. Really, this means it uses Reed-Solomon to detect and correct errors, in-place,
     * in the input.</p>
     *
     * @param received data and error-correction codewords
     * @param twoS number of error-correction codewords available
     * @param erasures positions of any known erasures
     * @throws ChecksumException if decoding fails for any reason
     */
    public int decode(int[] received, int twoS, int[] erasures) throws ChecksumException {
        // 1. 构造接收码字的多项式表示
        GenericGFPoly poly = new GenericGFPoly(gfField, received);
        // 2. 计算伴随式S0,S1, ..., S2t-1
        int[] S = new int[twoS];
        boolean hasError = false;
        // S[twoS - i] holds r(α^i), so the array read highest power first is S(x) = r(α) + r(α^2)x
        // + ...; with twoS = 4, S[0] = r(α^4) and S[3] = r(α).
        for (int i = twoS; i > 0; i--) {
            int eval = poly.evaluateAt(gfField.exp(i));
            S[twoS - i] = eval;
            if (eval != 0) {
                hasError = true;
            }
        }
        // 如果没有错误，直接返回
        if (!hasError) {
            return 0;
        }

        // 处理删除（erasures）
        GenericGFPoly gp = gfField.getOne();
        if (erasures != null) {
            for (int erasure : erasures) {
                int locator = gfField.exp(received.length - 1 - erasure);
                GenericGFPoly term = new GenericGFPoly(gfField, new int[]{gfField.subtract(0, locator), 1});
                gp = gp.multiply(term);
            }
        }
        GenericGFPoly s = new GenericGFPoly(gfField, S);
        // x^twoS is the modulus in the key equation σ(x)S(x) ≡ Ω(x) mod x^twoS.
        GenericGFPoly t1 = gfField.buildMonomial(twoS, 1);
        // 3. 使用扩展欧几里得算法求解关键方程
        // 计算错误位置多项式σ(x)和错误估计多项式Ω(x)
        GenericGFPoly[] lastTwo = runEuclidean(t1, s, twoS);
        // 获取求出的错误定位多项式Λ(x)
        GenericGFPoly errorLocator = lastTwo[0];
        // 获取求出的错误估值多项式Ω(x)
        GenericGFPoly errorEvaluator = lastTwo[1];
        // 4. 计算错误位置iL和错误估值eL
        // 数组errorLocations包含iL
        int[] errorLocations = findErrorLocations(errorLocator);
        // 数组errorMagnitudes包含eL
        int[] errorMagnitudes = findErrorMagnitudes(errorEvaluator, errorLocator, errorLocations);
        // 5. 修正错误
        // 纠正错误
        for (int i = 0; i < errorLocations.length; i++) {
            // received is stored highest power first, so locator α^k points at index length-1-k;
            // with 10 codewords, α^3 gives index 6. A log beyond the array end yields a negative
            // index, which is rejected below.
            int position = received.length - 1 - gfField.log(errorLocations[i]);
            if (position < 0) {
                throw ChecksumException.getChecksumInstance();
            }
            received[position] = gfField.subtract(received[position], errorMagnitudes[i]);
        }
        return errorLocations.length; // 返回校正错误的数目
    }

    /**
     * Searches every nonzero field element for roots of σ and records each root's inverse as an
     * error locator. A σ of degree d must have exactly d roots; finding fewer means more errors
     * than the code can correct, so it throws. The loop ends early once d roots are found.
     */
    public int[] findErrorLocations(GenericGFPoly errorLocator) throws ChecksumException {
        int numErrors = errorLocator.getDegree();
        int[] result = new int[numErrors];
        int e = 0;
        for (int i = 1; i < gfField.getSize() && e < numErrors; i++) {
            if (errorLocator.evaluateAt(i) == 0) {
                result[e] = gfField.inverse(i);
                e++;
            }
        }
        if (e != numErrors) {
            throw ChecksumException.getChecksumInstance();
        }
        return result;
    }

    public int[] findErrorMagnitudes(GenericGFPoly errorEvaluator,
                                       GenericGFPoly errorLocator,
                                       int[] errorLocations) {
        int errorLocatorDegree = errorLocator.getDegree();
        int[] formalDerivativeCoefficients = new int[errorLocatorDegree];
        // Builds σ' highest power first: the x^(i-1) coefficient is i·σ_i, stored at index d-i, so
        // for d = 2 index 0 gets 2σ_2 and index 1 gets σ_1.
        for (int i = 1; i <= errorLocatorDegree; i++) {
            formalDerivativeCoefficients[errorLocatorDegree - i] =
                    gfField.multiply(i, errorLocator.getCoefficient(i));
        }
        GenericGFPoly formalDerivative = new GenericGFPoly(gfField, formalDerivativeCoefficients);
        int s = errorLocations.length;
        int[] result = new int[s];
        for (int i = 0; i < s; i++) {
            // Forney's formula e = -Ω(X^-1)/σ'(X^-1); a zero σ'(X^-1) makes inverse throw
            // ArithmeticException.
            int xiInverse = gfField.inverse(errorLocations[i]);
            int numerator = gfField.subtract(0, errorEvaluator.evaluateAt(xiInverse));
            int denominator = gfField.inverse(formalDerivative.evaluateAt(xiInverse));
            result[i] = gfField.multiply(numerator, denominator);
        }
        return result;
    }

    /**
     * Runs the extended Euclidean algorithm, keeping t so that t·b ≡ r modulo a, and stops once
     * the remainder's degree falls below rank/2. With rank 4 it stops at degree 1 or less, which
     * bounds correction at two errors. Returns {σ, Ω}, both scaled so that σ(0) = 1.
     */
    public GenericGFPoly[] runEuclidean(GenericGFPoly a, GenericGFPoly b, int rank) throws ChecksumException {
        // Assume a's degree is >= b's
        if (a.getDegree() < b.getDegree()) {
            GenericGFPoly ex = a;
            a = b;
            b = ex;
        }

        GenericGFPoly rLast = a;
        GenericGFPoly r = b;
        GenericGFPoly tLast = gfField.getZero();
        GenericGFPoly t = gfField.getOne();

        while (r.getDegree() >= rank / 2) {
            GenericGFPoly rLastLast = rLast;
            GenericGFPoly tLastLast = tLast;
            rLast = r;
            tLast = t;

            if (rLast.isZero()) {
                throw ChecksumException.getChecksumInstance();
            }

            r = rLastLast;
            GenericGFPoly q = gfField.getZero();
            int denominatorLeadingTerm = rLast.getCoefficient(rLast.getDegree());
            int dltInverse = gfField.inverse(denominatorLeadingTerm);
            // Long division: each step cancels r's leading term by subtracting scale·x^diff·rLast
            // and adds that monomial to q. The polynomial constructor's leading-zero stripping is
            // what lowers r's degree.
            while (r.getDegree() >= rLast.getDegree() && !r.isZero()) {
                int degreeDiff = r.getDegree() - rLast.getDegree();
                int scale = gfField.multiply(r.getCoefficient(r.getDegree()), dltInverse);
                q = q.addOrSubtract(gfField.buildMonomial(degreeDiff, scale));
                r = r.subtract(rLast.multiplyByMonomial(degreeDiff, scale));
            }

            // Equals tLastLast - q·tLast, the usual Bézout coefficient update.
            t = q.multiply(tLast).subtract(tLastLast).negate();
        }

        int sigmaTildeAtZero = t.getCoefficient(0);
        // A zero constant term cannot be normalized, and it would make 0 a root, which no error
        // locator can be.
        if (sigmaTildeAtZero == 0) {
            throw ChecksumException.getChecksumInstance();
        }

        int inverse = gfField.inverse(sigmaTildeAtZero);
        GenericGFPoly sigma = t.scale(inverse);
        GenericGFPoly omega = r.scale(inverse);
        return new GenericGFPoly[]{
                sigma,
                omega
        };
    }
}
