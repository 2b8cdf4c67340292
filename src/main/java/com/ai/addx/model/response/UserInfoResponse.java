/*
 * Holds one Data object describing a user: a numeric id, name, email, phone, account string, a
 * TokenBean and a separate tracker token string. Each field is public and has a getter and setter
 * over the same storage.
 */
package com.ai.addx.model.response;

import com.ai.addx.model.TokenBean;

public class UserInfoResponse extends BaseResponse {

    public Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data implements com.ai.addx.model.JsonBean {
        /**
         * Boxed, so code that unboxes it into an int must handle null.
         */
        public Integer id;
        public String name;
        public String email;
        public String phone;
        /**
         * An object rather than a string, unlike trackerToken. getToken returns this same
         * instance, so changes made through it also show in this Data.
         */
        public TokenBean token;
        public String account;
        public String trackerToken;

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public TokenBean getToken() {
            return token;
        }

        public void setToken(TokenBean token) {
            this.token = token;
        }

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public String getTrackerToken() {
            return trackerToken;
        }

        public void setTrackerToken(String trackerToken) {
            this.trackerToken = trackerToken;
        }
    }
}
