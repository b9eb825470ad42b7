package com.bradelio.fasttoremovewatermark.data.event

//删除完成事件
class DeleteCompleteEvent
