package com.bradelio.fasttoremovewatermark.data.event

//删除按钮显示与消失
data class ChangeDeleteEvent(val isShowDeleted: Boolean)
