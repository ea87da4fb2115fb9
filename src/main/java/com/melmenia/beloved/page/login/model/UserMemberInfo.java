/*
 * Serializable bean for a user's membership: its type, whether the user is a member, whether the
 * membership is lifelong, and its begin and end timestamps, all read and set through plain
 * accessors. Unset fields keep Java defaults. A fresh object therefore reads as type 0, not a
 * member, not lifelong, with both timestamps 0.
 */
package com.melmenia.beloved.page.login.model;

import java.io.Serializable;

public final class UserMemberInfo implements Serializable {
    /**
     * 会员类型
     */
    private int type;
    private boolean isMember;

    /**
     * 到期时间
     */
    private long endTimeTs;
    private long beginTimeTs;

    public final long getBeginTimeTs() {
        return this.beginTimeTs;
    }

    public final long getEndTimeTs() {
        return this.endTimeTs;
    }

    public final boolean getMemberIsLife() {
        return this.memberIsLife;
    }

    /**
     * 是否终身会员
     */
    private boolean memberIsLife;

    /**
     * @return int 会员类型
     */
    public final int getType() {
        return this.type;
    }

    public final boolean isMember() {
        return this.isMember;
    }

    public final void setBeginTimeTs(long beginTimeTs) {
        this.beginTimeTs = beginTimeTs;
    }


    public final void setEndTimeTs(long endTimeTs) {
        this.endTimeTs = endTimeTs;
    }


    public final void setMember(boolean isMember) {
        this.isMember = isMember;
    }


    public final void setMemberIsLife(boolean memberIsLife) {
        this.memberIsLife = memberIsLife;
    }


    public final void setType(int type) {
        this.type = type;
    }

}
