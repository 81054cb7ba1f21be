/*
 * Carries one user's account data as a mutable bean: contact and name strings, login counters and
 * timestamps, token data, status, audit fields and five loosely typed backup slots. Each field is
 * read and written through its own getter and setter, with nothing validated or converted on the
 * way. Unlike InfoBean and Together, it does not implement Serializable, so Java serialization of
 * an instance fails.
 */
package com.cj.bm.librarymanager.mvp.model.bean;

public class Information {

    private String mobileNo;
    private String userRealName;
    /**
     * An int that reads as 0 until set, so a never-set value cannot be told apart from a real 0.
     */
    private int ownLibrary;
    private String email;
    /**
     * Reads as 0 until set; tokenValid behaves the same way.
     */
    private long lastLogin;
    /**
     * The setter stores any int, including negative values; nothing increments it here.
     */
    private int loginTimes;
    /**
     * Holds a token as plain text and hands it to any caller of getLastToken.
     */
    private String lastToken;
    private long tokenValid;
    private String status;
    private String baseRegUser;
    private long baseRegDateTime;
    private String baseUpUser;
    private long baseUpDateTime;
    private String baseDeleteFlag;
    /**
     * The Object-typed backup slots accept any value, so readers must cast. A wrong cast throws
     * ClassCastException in the caller, not here.
     */
    private Object baseBackUp1;
    private Object baseBackUp2;
    /**
     * baseBackUp3 and baseBackUp5 are typed String, unlike slots 1, 2 and 4, so only strings can
     * be stored in them.
     */
    private String baseBackUp3;
    private Object baseBackUp4;
    private String baseBackUp5;
    private String nickName;

    /**
     * Accessors are grouped in a different order from the fields; the order has no effect on
     * behavior.
     */
    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public Object getBaseBackUp1() {
        return baseBackUp1;
    }

    public void setBaseBackUp1(Object baseBackUp1) {
        this.baseBackUp1 = baseBackUp1;
    }

    public Object getBaseBackUp2() {
        return baseBackUp2;
    }

    public void setBaseBackUp2(Object baseBackUp2) {
        this.baseBackUp2 = baseBackUp2;
    }

    public String getBaseBackUp3() {
        return baseBackUp3;
    }

    public void setBaseBackUp3(String baseBackUp3) {
        this.baseBackUp3 = baseBackUp3;
    }

    public Object getBaseBackUp4() {
        return baseBackUp4;
    }

    public void setBaseBackUp4(Object baseBackUp4) {
        this.baseBackUp4 = baseBackUp4;
    }

    public String getBaseBackUp5() {
        return baseBackUp5;
    }

    public void setBaseBackUp5(String baseBackUp5) {
        this.baseBackUp5 = baseBackUp5;
    }

    public String getBaseRegUser() {
        return baseRegUser;
    }

    public void setBaseRegUser(String baseRegUser) {
        this.baseRegUser = baseRegUser;
    }

    public long getBaseRegDateTime() {
        return baseRegDateTime;
    }

    public void setBaseRegDateTime(long baseRegDateTime) {
        this.baseRegDateTime = baseRegDateTime;
    }

    public String getBaseUpUser() {
        return baseUpUser;
    }

    public void setBaseUpUser(String baseUpUser) {
        this.baseUpUser = baseUpUser;
    }

    public long getBaseUpDateTime() {
        return baseUpDateTime;
    }

    public void setBaseUpDateTime(long baseUpDateTime) {
        this.baseUpDateTime = baseUpDateTime;
    }

    public String getBaseDeleteFlag() {
        return baseDeleteFlag;
    }

    public void setBaseDeleteFlag(String baseDeleteFlag) {
        this.baseDeleteFlag = baseDeleteFlag;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public String getUserRealName() {
        return userRealName;
    }

    public void setUserRealName(String userRealName) {
        this.userRealName = userRealName;
    }

    public int getOwnLibrary() {
        return ownLibrary;
    }

    public void setOwnLibrary(int ownLibrary) {
        this.ownLibrary = ownLibrary;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public long getLastLogin() {
        return lastLogin;
    }

    public void setLastLogin(long lastLogin) {
        this.lastLogin = lastLogin;
    }

    public int getLoginTimes() {
        return loginTimes;
    }

    public void setLoginTimes(int loginTimes) {
        this.loginTimes = loginTimes;
    }

    public String getLastToken() {
        return lastToken;
    }

    public void setLastToken(String lastToken) {
        this.lastToken = lastToken;
    }

    public long getTokenValid() {
        return tokenValid;
    }

    public void setTokenValid(long tokenValid) {
        this.tokenValid = tokenValid;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
