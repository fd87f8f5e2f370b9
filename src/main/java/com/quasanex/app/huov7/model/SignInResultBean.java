/*
 * Read-only sign-in response. It holds one SignData per day for SignInAdapter, plus signdays,
 * signdesc and total_integral as strings. SignData.signed is the only field with a setter, so a
 * day can be marked signed in place after a sign-in.
 */
package com.quasanex.app.huov7.model;

import java.util.List;

public class SignInResultBean {
    private List<SignData> list;
    private String signdays;
    private String signdesc;
    private String total_integral;

    public List<SignData> getList() {
        return list;
    }

    public String getSigndays() {
        return signdays;
    }

    public String getSigndesc() {
        return signdesc;
    }

    public String getTotal_integral() {
        return total_integral;
    }

    /**
     * signed: 2 已签到
     */
    public static class SignData {
        private String day;
        private String signed;

        public String getDay() {
            return day;
        }

        public String getSigned() {
            return signed;
        }

        public void setSigned(String signed) {
            this.signed = signed;
        }
    }
}
