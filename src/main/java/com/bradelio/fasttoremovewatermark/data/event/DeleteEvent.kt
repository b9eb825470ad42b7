package com.bradelio.fasttoremovewatermark.data.event

//删除事件
class DeleteEvent
