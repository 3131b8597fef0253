/*
 * Static helpers turn raw health readings into grades: BMI from kilograms and centimetres, then
 * BMI bands by age, plus uric acid by gender, blood glucose by timing, blood pressure and SpO2.
 * The grading methods return -1 when no grade applies, and most also take -1 as a missing reading.
 * getBmiGrade is the only one built on the others, chaining calcBmi into getBmiGradeByAge.
 */
package app.health.index;

import util.StringUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public abstract class HealthIndexCalculator {
    
    public static float calcBmi(float weightKg, float heightCm) {
        //BMI计算公式
        // 体质指数BMIbody mass
        // index(BMI)=体重(公斤)÷身高2(米)
        Float bmi;
        // Height is converted to metres; a zero height gives a BMI of 0 instead of dividing by
        // zero.
        float heightM = heightCm / 100;
        if (heightM == 0) {
            bmi = 0f;
        } else {
            bmi = weightKg / (heightM * heightM);
        }
        // 四舍五入保留一位小数
        BigDecimal big = new BigDecimal(bmi.toString());
        // Rounding works on the float's decimal string, so 70 kg at 175 cm gives 70 / 3.0625 =
        // 22.857143, then 22.9 after HALF_UP to one place.
        big = big.setScale(1, RoundingMode.HALF_UP);
        return big.floatValue();
    }

    /**
     * 获取bmi等级
     *
     * @param weight kg
     * @param height cm
     * @param age    int
     * @return int
     */
    public static int getBmiGrade(float weight, float height, int age) {
        // Either reading equal to -1 skips the calculation and returns -1 as no grade.
        if (weight == -1 || height == -1) {
            return -1;
        } else {
            float bmi = calcBmi(weight, height);
            return getBmiGradeByAge(bmi, age);
        }
    }

    /**
     * 0 低 1 高
     * 获取尿酸等级
     *
     * @param uric   float
     * @param gender String
     * @return int
     */
    public static int getGenderLevel(float uric, String gender) {
        int level = -1;
        if (uric == -1) {
            return level;
        }
        // 未知 男
        if (StringUtils.isEmptyOrNull(gender)) {
            // A null or empty gender is graded with the male threshold of 420.
            gender = "MALE";
        }

        // Male readings below 420 give 0 and the rest 1; female readings are cut at 360, so 400 is
        // 0 for a man and 1 for a woman; any other gender string returns -1.
        if ("MALE".equalsIgnoreCase(gender)) {
            if (uric < 420) {
                level = 0;
            } else if (uric >= 420) {
                level = 1;
            }
        } else if ("FEMALE".equalsIgnoreCase(gender)) {
            if (uric < 360) {
                level = 0;
            } else if (uric >= 360) {
                level = 1;
            }
        }
        return level;
    }

    /**
     * 根据年龄计算bmi的分级
     * 0:超低 1:正常 2:超重，3:肥胖
     * -1:没有值
     *
     * @param bmi float
     * @param age int
     * @return int
     */
    public static int getBmiGradeByAge(float bmi, int age) {
        // 大于16岁或年龄为0
        if (age > 16 || age == 0) {
            // Ages above 16, and age 0, use adult cuts where 24.0 is still normal (1) and 28 still
            // overweight (2); these four checks cover every non-NaN value, so this block always
            // returns.
            if (bmi < 18.5) {
                return 0;
            }
            if (bmi >= 18.5 && bmi <= 24.0) {
                return 1;
            }
            if (bmi > 24.0 && bmi <= 28) {
                return 2;
            }
            if (bmi > 28) {
                return 3;
            }
        }
        // 6岁以下
        if (age < 6) {
            // Child bands never return 0: below the first cut is 1, so a 5-year-old at 16.0 is 1
            // and at 17.0 is 2.
            if (bmi < 16.7F) {
                return 1;
            } else if (bmi >= 16.7F && bmi < 18.2F) {
                return 2;
            } else if (bmi >= 18.2F) {
                return 3;
            }
        }

        // 6-9岁
        if (age >= 6 && age <= 9) {
            if (bmi < 17.7F) {
                return 1;
            } else if (bmi >= 17.7F && bmi < 20.0) {
                return 2;
            } else if (bmi >= 20.0) {
                return 3;
            }
        }
        // 10-12岁
        if (age >= 10 && age <= 12) {
            if (bmi < 20.0) {
                return 1;
            } else if (bmi >= 20.0 && bmi < 23) {
                return 2;
            } else if (bmi >= 23) {
                return 3;
            }
        }

        // 13-16岁
        if (age >= 13 && age <= 16) {
            if (bmi < 22.1F) {
                return 1;
            } else if (bmi >= 22.1F && bmi < 25.8F) {
                return 2;
            } else if (bmi >= 25.8F) {
                return 3;
            }
        }
        // Every int age falls in one of the blocks above, so only a BMI that matches no band, such
        // as NaN, reaches here.
        return -1;
    }

    /**
     * 0 低 1中 2高
     *
     * @param value       float
     * @param isBloodSugarBeforBreakfast boolean
     * @return int
     */
    public static int getGlucoseLevel(float value, boolean isBloodSugarBeforBreakfast) {
        int level = -1;
        // Levels run from 0 to 3; fasting readings (true) use cuts 3.9, 6.1 and 7.0, others 3.9,
        // 7.8 and 11.1, so 6.5 is 2 fasting and 1 otherwise; a -1 input stays -1.
        if (isBloodSugarBeforBreakfast && value != -1) {
            if (value < 3.9F) {
                level = 0;
            } else if (value >= 3.9F && value < 6.1F) {
                level = 1;
            } else if (value >= 6.1F && value < 7.00) {
                level = 2;
            } else if (value >= 7.00) {
                level = 3;
            }
        } else if (!isBloodSugarBeforBreakfast && value != -1) {
            if (value < 3.9F) {
                level = 0;
            } else if (value >= 3.9F && value < 7.8F) {
                level = 1;
            } else if (value >= 7.8F && value < 11.1F) {
                level = 2;
            } else if (value >= 11.1F) {
                level = 3;
            }
        }
        return level;
    }

    /**
     * 血压分级
     * 0，偏低  1，正常  2 正偏高 3，轻度 4，中等 5，重度
     *
     * @param lowBood ，高压
     * @param heiBood 低压
     * @return int
     */
    public static int getBloodPressureLevel(float lowBood, float heiBood) {
        // -1没有值 0:偏低 1:正常 2:正常偏高 3:轻度 4:中度 5:重度
        //高压 低压
        int level = -1;
        // The first argument is compared with 90, 120, 140, 160 and 180 and the second with 60,
        // 80, 90, 100 and 110; a -1 in either returns -1.
        if (lowBood != -1 && heiBood != -1) {

            // 任一值偏低时初始为0，否则为-1
            int tempHei = -1;
            // When the readings fall in different bands, the else branch below starts from this
            // value and raises it to the higher band, e.g. 130 and 95: the first gives 2, the
            // second lifts it to 3.
            if (lowBood < 90 || heiBood < 60) {
                tempHei = 0;
            }

            // 组合计算
            if (lowBood >= 90 && lowBood < 120 && heiBood >= 60 && heiBood < 80) {
                // When both readings fall in the same band, that band is the level, e.g. 110 and
                // 70 give 1.
                level = 1;
            } else if (lowBood >= 120 && lowBood < 140 && heiBood >= 80 && heiBood < 90) {
                level = 2;
            } else if (lowBood >= 140 && lowBood < 160 && heiBood >= 90 && heiBood < 100) {
                level = 3;
            } else if (lowBood >= 160 && lowBood < 180 && heiBood >= 100 && heiBood < 110) {
                level = 4;
            } else if (lowBood >= 180 && heiBood >= 110) {
                level = 5;
            } else {
                // 高压低 低压正常 偏低
                if (lowBood < 90) {
                    tempHei = 0;
                }
                if (lowBood >= 120 && lowBood < 140 && tempHei != 0) {
                    tempHei = 2;
                }
                if (lowBood >= 140 && lowBood < 160) {
                    tempHei = 3;
                }
                if (lowBood >= 160 && lowBood < 180) {
                    tempHei = 4;
                }
                if (lowBood >= 180) {
                    tempHei = 5;
                }

                //90-119和60-79 对应 正常
                // 高压 120-139 低压 80-89
                if (heiBood >= 80 && heiBood < 90 && tempHei < 2 && tempHei != 0) {
                    // A tempHei of 0 from a low reading blocks both the 120-139 and 80-89 raises,
                    // so 85 and 85 stay 0, yet a second reading of 90 or more still lifts it, e.g.
                    // 85 and 95 give 3.
                    tempHei = 2;
                }
                // 高压 140-159 低压 90-99
                if (heiBood >= 90 && heiBood < 100 && tempHei < 3) {
                    tempHei = 3;
                }
                // 高压 160-179 低压 100-109
                if (heiBood >= 100 && heiBood < 110 && tempHei < 4) {
                    tempHei = 4;
                }
                // 高压 >=180 低压 >=110
                if (heiBood >= 110 && tempHei < 5) {
                    tempHei = 5;
                }

                level = tempHei;
            }
        }
        return level;
    }

    /**
     * 0：异常  1：正常
     *
     * @param value float
     * @return int
     */
    public static int getSpo2Level(float value) {
        if (value != -1) {
            // A -1 reading returns -1; below 95 is 0, and 95 and above is 1.
            if (value < 95) {
                return 0;
            } else if (value >= 95) {
                return 1;
            }
        }
        return -1;
    }
    
    
}
