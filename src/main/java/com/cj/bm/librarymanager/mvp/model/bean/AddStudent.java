/*
 * Holds one user record as private fields with paired getters and setters, plus a list of nested
 * ChildBean records. No method validates, copies or transforms anything, so each getter returns
 * exactly the value or reference last set. Both classes implement Serializable, so an instance can
 * be written with Java serialization only while every reachable value is itself serializable,
 * including the child list and each child's Object-typed url.
 */
package com.cj.bm.librarymanager.mvp.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Unset fields keep Java defaults: null for the Strings and the list, 0 for lastLogin, tokenValid,
 * loginTimes and the two date fields, and 0.0 for userDeposit. A stored zero therefore cannot be
 * told apart from a value that was never set.
 */
public class AddStudent implements Serializable {

    private String lastToken;
    private long lastLogin;
    /**
     * Kept as a String rather than a boolean, so any check against it must compare text, and it is
     * null until setCanBorrow runs.
     */
    private String canBorrow;
    private String baseBackUp1;
    private String baseDeleteFlag;
    private String userRealName;
    private long tokenValid;
    private String idNo;
    private long baseRegDateTime;
    private String baseRegUser;
    private String baseUpUser;
    private String userSign;
    private long baseUpDateTime;
    private double userDeposit;
    private String status;
    private String userPwd;
    private int loginTimes;
    private String mobileNo;
    private String userIcon;
    /**
     * Held by reference: setChild keeps the caller's list and getChild returns that same list, so
     * adding to the returned list changes this object. It is null until setChild is called, so
     * check for null before iterating.
     */
    private List<ChildBean> child;

    public String getLastToken() {
        return lastToken;
    }

    public void setLastToken(String lastToken) {
        this.lastToken = lastToken;
    }

    public long getLastLogin() {
        return lastLogin;
    }

    public void setLastLogin(long lastLogin) {
        this.lastLogin = lastLogin;
    }

    public String getCanBorrow() {
        return canBorrow;
    }

    public void setCanBorrow(String canBorrow) {
        this.canBorrow = canBorrow;
    }

    public String getBaseBackUp1() {
        return baseBackUp1;
    }

    public void setBaseBackUp1(String baseBackUp1) {
        this.baseBackUp1 = baseBackUp1;
    }

    public String getBaseDeleteFlag() {
        return baseDeleteFlag;
    }

    public void setBaseDeleteFlag(String baseDeleteFlag) {
        this.baseDeleteFlag = baseDeleteFlag;
    }

    public String getUserRealName() {
        return userRealName;
    }

    public void setUserRealName(String userRealName) {
        this.userRealName = userRealName;
    }

    public long getTokenValid() {
        return tokenValid;
    }

    public void setTokenValid(long tokenValid) {
        this.tokenValid = tokenValid;
    }

    public String getUserPwd() {
        return userPwd;
    }

    public void setUserPwd(String userPwd) {
        this.userPwd = userPwd;
    }

    public int getLoginTimes() {
        return loginTimes;
    }

    public void setLoginTimes(int loginTimes) {
        this.loginTimes = loginTimes;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public String getIdNo() {
        return idNo;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public long getBaseRegDateTime() {
        return baseRegDateTime;
    }

    public void setBaseRegDateTime(long baseRegDateTime) {
        this.baseRegDateTime = baseRegDateTime;
    }

    public String getBaseRegUser() {
        return baseRegUser;
    }

    public void setBaseRegUser(String baseRegUser) {
        this.baseRegUser = baseRegUser;
    }

    public String getBaseUpUser() {
        return baseUpUser;
    }

    public void setBaseUpUser(String baseUpUser) {
        this.baseUpUser = baseUpUser;
    }

    public String getUserSign() {
        return userSign;
    }

    public void setUserSign(String userSign) {
        this.userSign = userSign;
    }

    public long getBaseUpDateTime() {
        return baseUpDateTime;
    }

    public void setBaseUpDateTime(long baseUpDateTime) {
        this.baseUpDateTime = baseUpDateTime;
    }

    public double getUserDeposit() {
        return userDeposit;
    }

    public void setUserDeposit(double userDeposit) {
        this.userDeposit = userDeposit;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }


    public List<ChildBean> getChild() {
        return child;
    }

    public void setChild(List<ChildBean> child) {
        this.child = child;
    }

    /**
     * Static, so a ChildBean holds no reference to an enclosing AddStudent and can be created or
     * serialized on its own.
     */
    public static class ChildBean implements Serializable {

        private long birthday;
        private String isFirst;
        private String name;
        /**
         * The underscore field names carry into the accessors, getMobile_no and getStudent_id,
         * unlike the outer class's getMobileNo. Callers must use these exact names.
         */
        private String mobile_no;
        private String rel;
        private String student_id;
        private String status;
        /**
         * Typed Object, so callers must check its runtime type before casting. Serializing the
         * bean throws NotSerializableException if url holds a value that is not serializable.
         */
        private Object url;

        public long getBirthday() {
            return birthday;
        }

        public void setBirthday(long birthday) {
            this.birthday = birthday;
        }

        public String getIsFirst() {
            return isFirst;
        }

        public void setIsFirst(String isFirst) {
            this.isFirst = isFirst;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getMobile_no() {
            return mobile_no;
        }

        public void setMobile_no(String mobile_no) {
            this.mobile_no = mobile_no;
        }

        public String getRel() {
            return rel;
        }

        public void setRel(String rel) {
            this.rel = rel;
        }

        public String getStudent_id() {
            return student_id;
        }

        public void setStudent_id(String student_id) {
            this.student_id = student_id;
        }

        public Object getUrl() {
            return url;
        }

        public void setUrl(Object url) {
            this.url = url;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
