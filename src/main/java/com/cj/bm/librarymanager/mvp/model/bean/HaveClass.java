/*
 * Holds one class record as a Serializable bean with plain accessors: schedule Strings, fees,
 * enrollment numbers, payment and chat-group state, and several per-class String flags. No value
 * is checked or derived from another, so fees, counts and statuses are stored exactly as set.
 * Unset numbers read as 0, Strings as null and unreadStatus as false. Accessor names do not always
 * follow the field names, which matters to anything that discovers properties through accessors.
 */
package com.cj.bm.librarymanager.mvp.model.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so adding or changing fields makes earlier serialized HaveClass
 * objects unreadable.
 */
public class HaveClass  implements Serializable {

    private String b_starttime;
    private String k_starttime;
    private String k_endtime;
    private String teacher_nm;
    private String time;
    private int course_id;
    private String b_endtime;
    private String status;
    private String class_name;
    private String classtime;
    private String addr;
    private int class_id;
    /**
     * num, count, enrollment and total_people are separate ints, and no relation between them is
     * enforced.
     */
    private int num;
    /**
     * money, downpayment and materials are independent doubles; nothing computes a remainder or
     * total from them, and double arithmetic can round, e.g. 0.1 + 0.2 yields 0.30000000000000004.
     */
    private double money;
    private double downpayment; //定金
    private double materials;   //资料费
    private int total_people;
    private String teacher_id;
    private int enrollment; //报名人数
    /**
     * canpay is a String, so any payable check compares text rather than a boolean.
     */
    private String canpay; //支付状态
    /**
     * groupId and unreadStatus are independent; setting one never changes the other.
     */
    private String groupId; //群组id
    private boolean unreadStatus; //未读消息状态


    /**
     * The field is checkstu but its accessors are getCheckStu and setCheckStu, so JavaBeans
     * introspection reports a property named checkStu.
     */
    private String checkstu;
    private String  gradStu;
    private String afterClass;
    private String beforeClass;
    /**
     * The field name starts with a capital letter; its setter can assign without this because the
     * parameter qianTai differs in case.
     */
    private String QianTai;
    private int count;

    /**
     * getClasType reads clasType, which is declared further down; field order has no effect on
     * access.
     */
    public String getClasType() {
        return clasType;
    }

    public void setClasType(String clasType) {
        this.clasType = clasType;
    }

    public String getQianTai() {
        return QianTai;
    }

    public void setQianTai(String qianTai) {
        QianTai = qianTai;
    }

    public String getBeforeClass() {
        return beforeClass;
    }

    public void setBeforeClass(String beforeClass) {
        this.beforeClass = beforeClass;
    }


    public String getAfterClass() {
        return afterClass;
    }

    public void setAfterClass(String afterClass) {
        this.afterClass = afterClass;
    }

    public String getGradStu() {
        return gradStu;
    }

    public void setGradStu(String gradStu) {
        this.gradStu = gradStu;
    }

    private String clasType;

    public String getCheckStu() {
        return checkstu;
    }

    public void setCheckStu(String checkStu) {
        this.checkstu = checkStu;
    }





    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    /**
     * The boolean property uses the is- prefix, so bean introspection names it unreadStatus.
     */
    public boolean isUnreadStatus() {
        return unreadStatus;
    }

    public void setUnreadStatus(boolean unreadStatus) {
        this.unreadStatus = unreadStatus;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }


    public String getK_starttime() {
        return k_starttime;
    }

    public void setK_starttime(String k_starttime) {
        this.k_starttime = k_starttime;
    }

    public int getCourse_id() {
        return course_id;
    }

    public void setCourse_id(int course_id) {
        this.course_id = course_id;
    }

    public String getTeacher_nm() {
        return teacher_nm;
    }

    public String getCanpay() {
        return canpay;
    }

    public void setCanpay(String canpay) {
        this.canpay = canpay;
    }

    public void setTeacher_nm(String teacher_nm) {
        this.teacher_nm = teacher_nm;
    }


    public String getB_starttime() {
        return b_starttime;
    }

    public void setB_starttime(String b_starttime) {
        this.b_starttime = b_starttime;
    }

    public int getTotal_people() {
        return total_people;
    }

    public void setTotal_people(int total_people) {
        this.total_people = total_people;
    }

    public String getTeacher_id() {
        return teacher_id;
    }

    public void setTeacher_id(String teacher_id) {
        this.teacher_id = teacher_id;
    }

    public int getClass_id() {
        return class_id;
    }

    public void setClass_id(int class_id) {
        this.class_id = class_id;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getEnrollment() {
        return enrollment;
    }

    public void setEnrollment(int enrollment) {
        this.enrollment = enrollment;
    }

    public String getB_endtime() {
        return b_endtime;
    }

    public void setB_endtime(String b_endtime) {
        this.b_endtime = b_endtime;
    }


    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public double getMaterials() {
        return materials;
    }

    public void setMaterials(double materials) {
        this.materials = materials;
    }

    public String getK_endtime() {
        return k_endtime;
    }

    public void setK_endtime(String k_endtime) {
        this.k_endtime = k_endtime;
    }


    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }


    public String getClass_name() {
        return class_name;
    }

    public void setClass_name(String class_name) {
        this.class_name = class_name;
    }

    public double getDownpayment() {
        return downpayment;
    }

    public void setDownpayment(double downpayment) {
        this.downpayment = downpayment;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getClasstime() {
        return classtime;
    }

    public void setClasstime(String classtime) {
        this.classtime = classtime;
    }








}
