/*
 * Holds the SharedUserItem type, the user record that SharedStatueResponse lists; the outer class
 * declares no fields of its own.
 */
package com.ai.addx.model;

import com.ai.addx.model.JsonBean;

public class SharedStatueData implements JsonBean {


    /** A user a device is shared with. */
    public static class SharedUserItem implements com.ai.addx.model.JsonBean {
        /**
         * An Integer wrapper, so the id is null until set; compare ids with equals, not ==,
         * because boxed values outside the small cached range are distinct objects.
         */
        public Integer userId;
        public String userName;
        public String email;

        public Integer getUserId() {
            return userId;
        }

        public void setUserId(Integer userId) {
            this.userId = userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }
    }
}
