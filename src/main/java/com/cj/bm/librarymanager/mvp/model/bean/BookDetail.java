/*
 * Groups everything about one book into a single serializable object: a LibraryBooksBean with
 * per-library counts, a BookBean with catalogue data, and lists of image, sound and review
 * entries, plus an int ifDisplay. Every nested type is a static holder with getters and setters
 * only, so nothing here computes, copies or checks values. Lists and nested beans are null until
 * set, and ints and longs default to 0. Java serialization of the whole graph succeeds only if
 * every Object-typed backup field holds a serializable value.
 */
package com.cj.bm.librarymanager.mvp.model.bean;

import java.io.Serializable;
import java.util.List;

public class BookDetail implements Serializable {

    /**
     * libraryBooks and book are null until their setters run, so a chained call such as
     * getBook().getBookName() on a fresh BookDetail throws NullPointerException.
     */
    private LibraryBooksBean libraryBooks;
    /**
     * A plain int with no range check. It reads 0 both when never set and when set to 0, so
     * callers cannot tell those cases apart.
     */
    private int ifDisplay;
    private BookBean book;
    /**
     * The three lists are stored and returned by reference: setBookImgsList, setSounds and
     * setReview keep the caller's list, and changes made through a returned list show up in this
     * object. Each is null until set, so iterate only after a null check.
     */
    private List<BookImgsListBean> bookImgsList;
    private List<SoundsBean> sounds;
    private List<ReviewBean> review;

    public LibraryBooksBean getLibraryBooks() {
        return libraryBooks;
    }

    public void setLibraryBooks(LibraryBooksBean libraryBooks) {
        this.libraryBooks = libraryBooks;
    }

    public int getIfDisplay() {
        return ifDisplay;
    }

    public void setIfDisplay(int ifDisplay) {
        this.ifDisplay = ifDisplay;
    }

    public BookBean getBook() {
        return book;
    }

    public void setBook(BookBean book) {
        this.book = book;
    }

    public List<BookImgsListBean> getBookImgsList() {
        return bookImgsList;
    }

    public void setBookImgsList(List<BookImgsListBean> bookImgsList) {
        this.bookImgsList = bookImgsList;
    }

    public List<SoundsBean> getSounds() {
        return sounds;
    }

    public void setSounds(List<SoundsBean> sounds) {
        this.sounds = sounds;
    }

    public List<ReviewBean> getReview() {
        return review;
    }

    public void setReview(List<ReviewBean> review) {
        this.review = review;
    }

    /**
     * ReviewBean stores bookId and id as Strings, while LibraryBooksBean and BookImgsListBean
     * store bookId as an int. Matching a review to its book therefore needs a conversion: an int
     * bookId of 42 matches only once String.valueOf(42) gives "42".
     */
    public static class ReviewBean implements Serializable {

        private String content;
        private String bookId;
        private String id;
        private long time;
        private String teacherurl;

        public String getTeacherurl() {
            return teacherurl;
        }

        public void setTeacherurl(String teacherurl) {
            this.teacherurl = teacherurl;
        }

        public String getTeachername() {
            return teachername;
        }

        public void setTeachername(String teachername) {
            this.teachername = teachername;
        }

        /**
         * This field is declared after its accessors. Java allows a field anywhere in the class
         * body, so the accessors above still read and write it, and it is serialized like the
         * other fields.
         */
        private String teachername;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public long getTime() {
            return time;
        }

        public void setTime(long time) {
            this.time = time;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getBookId() {
            return bookId;
        }

        public void setBookId(String bookId) {
            this.bookId = bookId;
        }
    }

    /**
     * Carries the shared base fields (five backups, registration and update user and time, delete
     * flag, seriesNo), then bookId, libraryId and two counts. All five backups are Object here,
     * unlike in BookBean and BookImgsListBean, so reading one needs an instanceof check before
     * casting.
     */
    public static class LibraryBooksBean implements Serializable {

        private Object baseBackUp1;
        private Object baseBackUp2;
        private Object baseBackUp3;
        private Object baseBackUp4;
        private Object baseBackUp5;
        private String baseRegUser;
        private long baseRegDateTime;
        private String baseUpUser;
        private long baseUpDateTime;
        /**
         * A String, so any check of the flag must compare text; it is null when never set.
         */
        private String baseDeleteFlag;
        /**
         * seriesNo appears as an independent int in each of the three base-field classes. Nothing
         * here links the values across them.
         */
        private int seriesNo;
        private int bookId;
        private int libraryId;
        /**
         * booksCount and borrowCount are independent ints, and nothing here keeps them consistent
         * with each other. A derived figure such as books remaining, for example 5 - 2 = 3, is
         * computed entirely by the caller from whatever was stored.
         */
        private int booksCount;
        private int borrowCount;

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

        public Object getBaseBackUp3() {
            return baseBackUp3;
        }

        public void setBaseBackUp3(Object baseBackUp3) {
            this.baseBackUp3 = baseBackUp3;
        }

        public Object getBaseBackUp4() {
            return baseBackUp4;
        }

        public void setBaseBackUp4(Object baseBackUp4) {
            this.baseBackUp4 = baseBackUp4;
        }

        public Object getBaseBackUp5() {
            return baseBackUp5;
        }

        public void setBaseBackUp5(Object baseBackUp5) {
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

        public int getSeriesNo() {
            return seriesNo;
        }

        public void setSeriesNo(int seriesNo) {
            this.seriesNo = seriesNo;
        }

        public int getBookId() {
            return bookId;
        }

        public void setBookId(int bookId) {
            this.bookId = bookId;
        }

        public int getLibraryId() {
            return libraryId;
        }

        public void setLibraryId(int libraryId) {
            this.libraryId = libraryId;
        }

        public int getBooksCount() {
            return booksCount;
        }

        public void setBooksCount(int booksCount) {
            this.booksCount = booksCount;
        }

        public int getBorrowCount() {
            return borrowCount;
        }

        public void setBorrowCount(int borrowCount) {
            this.borrowCount = borrowCount;
        }
    }

    /**
     * Holds the catalogue data. Its first two backups are Strings and the last three are Object,
     * so only baseBackUp3 to baseBackUp5 need a runtime type check.
     */
    public static class BookBean implements Serializable {

        private String baseBackUp1;
        private String baseBackUp2;
        private Object baseBackUp3;
        private Object baseBackUp4;
        private Object baseBackUp5;
        private String baseRegUser;
        private long baseRegDateTime;
        private String baseUpUser;
        private long baseUpDateTime;
        private String baseDeleteFlag;
        private int seriesNo;
        private String bookName;
        private int bookCategory;
        private String extensionCategory;
        private String isbn;
        private String binding;
        private String press;
        private String briefIntroduction;
        private String readersReviews;
        /**
         * price is a double while suitPrice is an int, so adding them promotes to double; for
         * example 12.5 + 30 gives 42.5. Storing that result back into suitPrice needs an explicit
         * cast, which drops the fraction to 42.
         */
        private double price;
        private String author;
        /**
         * Kept as a raw long and compared numerically; it is 0 when the value was never set.
         */
        private long publishedDate;
        private String format;
        private String edition;
        private int pageNumber;
        /**
         * whetherSuit is an int, not a boolean. Nothing here ties it to suitPrice, suitNumbers or
         * suitName, so those can be non-zero or non-null while whetherSuit is 0.
         */
        private int whetherSuit;
        private int suitPrice;
        private int suitNumbers;
        private String suitName;

        public String getBaseBackUp1() {
            return baseBackUp1;
        }

        public void setBaseBackUp1(String baseBackUp1) {
            this.baseBackUp1 = baseBackUp1;
        }

        public String getBaseBackUp2() {
            return baseBackUp2;
        }

        public void setBaseBackUp2(String baseBackUp2) {
            this.baseBackUp2 = baseBackUp2;
        }

        public Object getBaseBackUp3() {
            return baseBackUp3;
        }

        public void setBaseBackUp3(Object baseBackUp3) {
            this.baseBackUp3 = baseBackUp3;
        }

        public Object getBaseBackUp4() {
            return baseBackUp4;
        }

        public void setBaseBackUp4(Object baseBackUp4) {
            this.baseBackUp4 = baseBackUp4;
        }

        public Object getBaseBackUp5() {
            return baseBackUp5;
        }

        public void setBaseBackUp5(Object baseBackUp5) {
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

        public int getSeriesNo() {
            return seriesNo;
        }

        public void setSeriesNo(int seriesNo) {
            this.seriesNo = seriesNo;
        }

        public String getBookName() {
            return bookName;
        }

        public void setBookName(String bookName) {
            this.bookName = bookName;
        }

        public int getBookCategory() {
            return bookCategory;
        }

        public void setBookCategory(int bookCategory) {
            this.bookCategory = bookCategory;
        }

        public String getExtensionCategory() {
            return extensionCategory;
        }

        public void setExtensionCategory(String extensionCategory) {
            this.extensionCategory = extensionCategory;
        }

        public String getIsbn() {
            return isbn;
        }

        public void setIsbn(String isbn) {
            this.isbn = isbn;
        }

        public String getBinding() {
            return binding;
        }

        public void setBinding(String binding) {
            this.binding = binding;
        }

        public String getPress() {
            return press;
        }

        public void setPress(String press) {
            this.press = press;
        }

        public String getBriefIntroduction() {
            return briefIntroduction;
        }

        public void setBriefIntroduction(String briefIntroduction) {
            this.briefIntroduction = briefIntroduction;
        }

        public String getReadersReviews() {
            return readersReviews;
        }

        public void setReadersReviews(String readersReviews) {
            this.readersReviews = readersReviews;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public String getAuthor() {
            return author;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public long getPublishedDate() {
            return publishedDate;
        }

        public void setPublishedDate(long publishedDate) {
            this.publishedDate = publishedDate;
        }

        public String getFormat() {
            return format;
        }

        public void setFormat(String format) {
            this.format = format;
        }

        public String getEdition() {
            return edition;
        }

        public void setEdition(String edition) {
            this.edition = edition;
        }

        public int getPageNumber() {
            return pageNumber;
        }

        public void setPageNumber(int pageNumber) {
            this.pageNumber = pageNumber;
        }

        public int getWhetherSuit() {
            return whetherSuit;
        }

        public void setWhetherSuit(int whetherSuit) {
            this.whetherSuit = whetherSuit;
        }

        public int getSuitPrice() {
            return suitPrice;
        }

        public void setSuitPrice(int suitPrice) {
            this.suitPrice = suitPrice;
        }

        public int getSuitNumbers() {
            return suitNumbers;
        }

        public void setSuitNumbers(int suitNumbers) {
            this.suitNumbers = suitNumbers;
        }

        public String getSuitName() {
            return suitName;
        }

        public void setSuitName(String suitName) {
            this.suitName = suitName;
        }
    }

    /**
     * One image entry, with an int bookId linking it to the book and the image reference as a
     * String. Backups 1 and 5 are Strings and 2 to 4 are Object, a different split from BookBean,
     * so check each getter's return type before changing a caller.
     */
    public static class BookImgsListBean implements Serializable {

        private String baseBackUp1;
        private Object baseBackUp2;
        private Object baseBackUp3;
        private Object baseBackUp4;
        private String baseBackUp5;
        private String baseRegUser;
        private long baseRegDateTime;
        private String baseUpUser;
        private long baseUpDateTime;
        private String baseDeleteFlag;
        private int seriesNo;
        /**
         * An int, like LibraryBooksBean.bookId, so the two compare directly with ==. Matching an
         * image to a SoundsBean or ReviewBean needs the String form; for example
         * Integer.toString(7) gives "7".
         */
        private int bookId;
        private String bookImg;

        public String getBaseBackUp1() {
            return baseBackUp1;
        }

        public void setBaseBackUp1(String baseBackUp1) {
            this.baseBackUp1 = baseBackUp1;
        }

        public Object getBaseBackUp2() {
            return baseBackUp2;
        }

        public void setBaseBackUp2(Object baseBackUp2) {
            this.baseBackUp2 = baseBackUp2;
        }

        public Object getBaseBackUp3() {
            return baseBackUp3;
        }

        public void setBaseBackUp3(Object baseBackUp3) {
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

        public int getSeriesNo() {
            return seriesNo;
        }

        public void setSeriesNo(int seriesNo) {
            this.seriesNo = seriesNo;
        }

        public int getBookId() {
            return bookId;
        }

        public void setBookId(int bookId) {
            this.bookId = bookId;
        }

        public String getBookImg() {
            return bookImg;
        }

        public void setBookImg(String bookImg) {
            this.bookImg = bookImg;
        }
    }

    /**
     * Has none of the base fields; like ReviewBean, it stores bookId and id as Strings. It adds an
     * int duration, which reads 0 if never set, and a String url.
     */
    public static class SoundsBean implements Serializable {

        private String bookId;
        private String id;
        private long time;
        private int duration;
        private String url;
        /**
         * teacherurl and teachername are separate copies in SoundsBean and ReviewBean. Updating
         * one class leaves the other unchanged.
         */
        private String teacherurl;
        private String teachername;

        public int getDuration() {
            return duration;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public String getTeacherurl() {
            return teacherurl;
        }

        public void setTeacherurl(String teacherurl) {
            this.teacherurl = teacherurl;
        }

        public String getTeachername() {
            return teachername;
        }

        public void setTeachername(String teachername) {
            this.teachername = teachername;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public long getTime() {
            return time;
        }

        public void setTime(long time) {
            this.time = time;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getBookId() {
            return bookId;
        }

        public void setBookId(String bookId) {
            this.bookId = bookId;
        }
    }
}
