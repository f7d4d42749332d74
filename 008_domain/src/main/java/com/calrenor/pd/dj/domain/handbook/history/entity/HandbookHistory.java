/*
 * Models one generation run for a handbook: the organisation, creation time, run state, the book,
 * the imported source file, and a failure title and detail. The state constants give the three
 * values the state field takes: 0 while parsing, 1 on success and 2 on failure. The class holds
 * plain fields with getters and setters and can be made through the all-fields constructor or the
 * nested builder. Equality and hashing cover all eight fields. It extends BaseEntity typed with
 * HandbookHistoryPO, which links it to that persistence record.
 */
package com.calrenor.pd.dj.domain.handbook.history.entity;

import com.calrenor.pd.dj.domain.core.entity.BaseEntity;
import com.calrenor.pd.dj.domain.handbook.history.repository.po.HandbookHistoryPO;

import java.util.Date;

/**
 * 生成历史
 *
 */
public class HandbookHistory extends BaseEntity<HandbookHistory, HandbookHistoryPO> {

    /**
     * Use these constants when setting historyState, so that checks against the stored state
     * compare the same Integer values.
     */
    public static final Integer historyState_process = 0;
    public static final Integer historyState_success = 1;
    public static final Integer historyState_fail = 2;

    /**
     * 历史id
     */
    private String historyId;
    /**
     * 组织id
     */
    private String orgId;
    /**
     * 创建时间
     */
    private Date createTime;
    /**
     * 状态(0.解析中 1.成功 2.失败)
     */
    private Integer historyState;
    /**
     * 手册id
     */
    private String bookId;
    /**
     * 导入源文件id
     */
    private String fileId;
    /**
     * 错误主题
     */
    private String failTitle;
    /**
     * 错误详情
     */
    private String failDetail;

    /**
     * Leaves every field null, including historyState, until a setter fills it.
     */
    public HandbookHistory(){
    }

    /**
     * The arguments follow the field order, and the builder's build relies on that order. No value
     * is checked, so nulls are stored as given.
     */
    public HandbookHistory(final String historyId, final String orgId, final Date createTime, final Integer historyState, final String bookId, final String fileId, final String failTitle, final String failDetail) {
        this.historyId = historyId;
        this.orgId = orgId;
        this.createTime = createTime;
        this.historyState = historyState;
        this.bookId = bookId;
        this.fileId = fileId;
        this.failTitle = failTitle;
        this.failDetail = failDetail;
    }

    /**
     * Starts an empty builder. Any field never set on it stays null in the built object.
     */
    public static HandbookHistoryBuilder builder() {
        return new HandbookHistoryBuilder();
    }

    public String getHistoryId() {
        return this.historyId;
    }

    public String getOrgId() {
        return this.orgId;
    }

    public Date getCreateTime() {
        return this.createTime;
    }

    public Integer getHistoryState() {
        return this.historyState;
    }

    public String getBookId() {
        return this.bookId;
    }

    public String getFileId() {
        return this.fileId;
    }

    public String getFailTitle() {
        return this.failTitle;
    }

    public String getFailDetail() {
        return this.failDetail;
    }

    public void setHistoryId(final String historyId) {
        this.historyId = historyId;
    }

    public void setOrgId(final String orgId) {
        this.orgId = orgId;
    }

    public void setCreateTime(final Date createTime) {
        this.createTime = createTime;
    }

    public void setHistoryState(final Integer historyState) {
        this.historyState = historyState;
    }

    public void setBookId(final String bookId) {
        this.bookId = bookId;
    }

    public void setFileId(final String fileId) {
        this.fileId = fileId;
    }

    public void setFailTitle(final String failTitle) {
        this.failTitle = failTitle;
    }

    public void setFailDetail(final String failDetail) {
        this.failDetail = failDetail;
    }

    /**
     * Two histories are equal only when all eight fields match. Each pair is compared null-safely,
     * so two nulls count as equal, while null against a value does not.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof HandbookHistory)) return false;
        final HandbookHistory other = (HandbookHistory) o;
        // Asks the other object whether it accepts this class as well. This keeps equality
        // symmetric if a subclass overrides canEqual.
        if (!other.canEqual((Object) this)) return false;
        final Object this$historyId = this.getHistoryId();
        final Object other$historyId = other.getHistoryId();
        if (this$historyId == null ? other$historyId != null : !this$historyId.equals(other$historyId)) return false;
        final Object this$orgId = this.getOrgId();
        final Object other$orgId = other.getOrgId();
        if (this$orgId == null ? other$orgId != null : !this$orgId.equals(other$orgId)) return false;
        final Object this$createTime = this.getCreateTime();
        final Object other$createTime = other.getCreateTime();
        if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime)) return false;
        final Object this$historyState = this.getHistoryState();
        final Object other$historyState = other.getHistoryState();
        if (this$historyState == null ? other$historyState != null : !this$historyState.equals(other$historyState))
            return false;
        final Object this$bookId = this.getBookId();
        final Object other$bookId = other.getBookId();
        if (this$bookId == null ? other$bookId != null : !this$bookId.equals(other$bookId)) return false;
        final Object this$fileId = this.getFileId();
        final Object other$fileId = other.getFileId();
        if (this$fileId == null ? other$fileId != null : !this$fileId.equals(other$fileId)) return false;
        final Object this$failTitle = this.getFailTitle();
        final Object other$failTitle = other.getFailTitle();
        if (this$failTitle == null ? other$failTitle != null : !this$failTitle.equals(other$failTitle)) return false;
        final Object this$failDetail = this.getFailDetail();
        final Object other$failDetail = other.getFailDetail();
        if (this$failDetail == null ? other$failDetail != null : !this$failDetail.equals(other$failDetail))
            return false;
        return true;
    }

    /**
     * A subclass that adds state can override this to refuse equality with plain HandbookHistory
     * objects.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof HandbookHistory;
    }

    /**
     * Combines the same eight fields that equals compares, so equal objects always get equal
     * hashes.
     */
    @Override
    public int hashCode() {
        // Each step multiplies the running result by 59 and adds the field's hash, or 43 for null.
        // With historyId and orgId both null, the first two steps give 1*59+43 = 102 and then
        // 102*59+43 = 6061. The int arithmetic wraps silently on overflow.
        int PRIME = 59;
        int result = 1;
        final Object $historyId = this.getHistoryId();
        result = result * PRIME + ($historyId == null ? 43 : $historyId.hashCode());
        final Object $orgId = this.getOrgId();
        result = result * PRIME + ($orgId == null ? 43 : $orgId.hashCode());
        final Object $createTime = this.getCreateTime();
        result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
        final Object $historyState = this.getHistoryState();
        result = result * PRIME + ($historyState == null ? 43 : $historyState.hashCode());
        final Object $bookId = this.getBookId();
        result = result * PRIME + ($bookId == null ? 43 : $bookId.hashCode());
        final Object $fileId = this.getFileId();
        result = result * PRIME + ($fileId == null ? 43 : $fileId.hashCode());
        final Object $failTitle = this.getFailTitle();
        result = result * PRIME + ($failTitle == null ? 43 : $failTitle.hashCode());
        final Object $failDetail = this.getFailDetail();
        result = result * PRIME + ($failDetail == null ? 43 : $failDetail.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints every field, including the full failDetail text, so the output can be long for a
        // failed run.
        return "HandbookHistory(historyId=" + this.getHistoryId() + ", orgId=" + this.getOrgId() + ", createTime=" + this.getCreateTime() + ", historyState=" + this.getHistoryState() + ", bookId=" + this.getBookId() + ", fileId=" + this.getFileId() + ", failTitle=" + this.getFailTitle() + ", failDetail=" + this.getFailDetail() + ")";
    }

    /**
     * Collects field values through chained calls and creates the entity only in build. Calling
     * build more than once makes separate instances with the values held at that moment.
     */
    public static class HandbookHistoryBuilder {
        private String historyId;
        private String orgId;
        private Date createTime;
        private Integer historyState;
        private String bookId;
        private String fileId;
        private String failTitle;
        private String failDetail;

        /**
         * The constructor is package-private, so code outside this package gets a builder through
         * HandbookHistory.builder().
         */
        HandbookHistoryBuilder() {
        }

        public HandbookHistoryBuilder historyId(final String historyId) {
            this.historyId = historyId;
            return this;
        }

        public HandbookHistoryBuilder orgId(final String orgId) {
            this.orgId = orgId;
            return this;
        }

        public HandbookHistoryBuilder createTime(final Date createTime) {
            this.createTime = createTime;
            return this;
        }

        public HandbookHistoryBuilder historyState(final Integer historyState) {
            this.historyState = historyState;
            return this;
        }

        public HandbookHistoryBuilder bookId(final String bookId) {
            this.bookId = bookId;
            return this;
        }

        public HandbookHistoryBuilder fileId(final String fileId) {
            this.fileId = fileId;
            return this;
        }

        public HandbookHistoryBuilder failTitle(final String failTitle) {
            this.failTitle = failTitle;
            return this;
        }

        public HandbookHistoryBuilder failDetail(final String failDetail) {
            this.failDetail = failDetail;
            return this;
        }

        /**
         * Passes the collected values in the order the all-fields constructor declares them.
         * Adding a field therefore means updating the constructor, this call and the builder
         * together.
         */
        public HandbookHistory build() {
            return new HandbookHistory(this.historyId, this.orgId, this.createTime, this.historyState, this.bookId, this.fileId, this.failTitle, this.failDetail);
        }

        @Override
        public String toString() {
            // Shows the builder's current, possibly partial, values. Unset fields print as null.
            return "HandbookHistory.HandbookHistoryBuilder(historyId=" + this.historyId + ", orgId=" + this.orgId + ", createTime=" + this.createTime + ", historyState=" + this.historyState + ", bookId=" + this.bookId + ", fileId=" + this.fileId + ", failTitle=" + this.failTitle + ", failDetail=" + this.failDetail + ")";
        }
    }
}
