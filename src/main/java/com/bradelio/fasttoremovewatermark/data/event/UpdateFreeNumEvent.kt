package com.bradelio.fasttoremovewatermark.data.event

//更新免费去水印次数的值事件
class UpdateFreeNumEvent
