/*
 * Wraps a list of IdAndName entries as an item's custom content and derives equals, hashCode and
 * toString from that list alone, read via getOrgIds. equals rejects other types, asks the other
 * side's canEqual so that subclasses can opt out, then compares the lists null-safely; the
 * superclass equals is not consulted.
 */
package com.calrenor.pd.dj.domain.task.fillingrule.org;

import com.calrenor.pd.dj.domain.task.entity.valueobject.IdAndName;
import com.calrenor.pd.dj.domain.task.fillingrule.BaseItemCustomContent;

import java.util.List;

public class OrgItemCustomContent extends BaseItemCustomContent {

    private List<IdAndName> orgIds;

    public List<IdAndName> getOrgIds() {
        return orgIds;
    }

    public void setOrgIds(final List<IdAndName> orgIds) {
        this.orgIds = orgIds;
    }

    /**
     * Two null lists count as equal; otherwise List.equals decides, which is order-sensitive and
     * relies on IdAndName's own equals for each element.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof OrgItemCustomContent)) {
            return false;
        } else {
            OrgItemCustomContent other = (OrgItemCustomContent) o;
            if (!other.canEqual(this)) {
                return false;
            } else {
                Object this$orgIds = this.getOrgIds();
                Object other$orgIds = other.getOrgIds();
                if (this$orgIds == null) {
                    if (other$orgIds == null) {
                        return true;
                    }
                } else if (this$orgIds.equals(other$orgIds)) {
                    return true;
                }

                return false;
            }
        }
    }

    protected boolean canEqual(final Object other) {
        return other instanceof OrgItemCustomContent;
    }

    /**
     * A null list hashes to 1*59+43 = 102; a non-null one hashes to 59 plus the list's hash, so
     * equal lists give equal hashes.
     */
    @Override
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $orgIds = this.getOrgIds();
        result = result * PRIME + ($orgIds == null ? 43 : $orgIds.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "OrgItemCustomContent(orgIds=" + this.getOrgIds() + ")";
    }
}
