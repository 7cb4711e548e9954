package com.branevia.iris.dynamicforms.mvp.data.pojo.other

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Realm needs an open class and a default on every field to get a no-argument constructor. key is
 * the primary key, so no two records can share one.
 */
open class FilterJsonEntity(
    @PrimaryKey
    var key: String? = "", // актуальный ключ фильтра

    var pageJson: String? =
        null,    // сохраненный json выбранных полей фильтра для текущей страницы/шаблона/проекта

    var templateJson: String? = null,

    var projectJson: String? = null,     // сохраненный json списка линков для фильтра

    var linkedProjectsIdsJson: String? = null,   // сохраненный json id-шников вложенных линков для фильтра

    var isSelectPlaceholder: Boolean? = false,  // был ли выбран Placeholder в случае если на странице выбран Select с множественным выбором

    var isFavorite: Boolean? =
        false,          // является ли фильтр Избранным

    var time: Long? = null           // время изменения записи
) : RealmObject()
