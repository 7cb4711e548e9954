package com.branevia.iris.dynamicforms.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;

public class GsonUtils {

    /**
     * Deserializing methods reassign this before use, and serializing methods use their own local
     * instance, so no call depends on configuration left behind by another call.
     */
    private static Gson gson;

    /**
     * Serializing the object to a JSON string.
     *
     * @param object Object to be serialized into an JSON string
     * @return a JSON string
     */
    public static String toJson(Object object) {

        Gson gson = new GsonBuilder().create();
        return gson.toJson(object);
    }

    /**
     * Converting the object to a JSON Tree.
     *
     * @param src Object to be serialized into an JsonElement
     * @return a JSON Element representation for the object.
     */
    public static JsonElement toJsonTree(Object src) {

        Gson gson = new GsonBuilder().create();
        // Uses the runtime class, so subclass fields are included, not only those of the declared
        // type. A null src throws NullPointerException here.
        return gson.toJsonTree(src, src.getClass());
    }

    /**
     * Deserializing the JSON object to an object
     *
     * @param jsonString   JSON object to be Deserialized into an generic object
     * @param objectClass: Generic object class to which the given json object
     *                     should be DeSerialized to.
     */
    public static <T> T fromJson(JsonObject jsonString, Class<T> objectClass) {

        gson = new GsonBuilder().create();
        // Takes an already parsed JsonObject, so no string parsing happens in this overload.
        return gson.fromJson(jsonString, objectClass);
    }

    /**
     * Deal with all kinds of Lists of Generic objects.
     *
     * @param json                JSON element to be Deserialized into an generic object
     * @param returnObjectArrType is of the type generic list: new com.google.gson.reflect.TypeToken<List<VO>>
     *                            {@code ArrayList<VO> obj2 = fromJson(jsonElement, new com.google.gson.reflect.TypeToken<ArrayList<VO>>() {}.getType());}
     */
    public static <T> T fromJson(JsonElement json, Type returnObjectArrType) {

        gson = new GsonBuilder().create();
        // A Type, unlike a Class, keeps generic arguments such as the element type of a List. The
        // result is cast to T unchecked, so a wrong target type fails only when an element is
        // used.
        return gson.fromJson(json, returnObjectArrType);
    }

    /**
     * Serializing the object to a JSON string.
     * By Default, Gson omits all fields that are null during serialization.
     * but in some usecases we need to include {@code null} values as well
     *
     * @param object Object to be serialized into an JSON string
     * @return a JSON string
     */
    public static String toJsonWithNull(Object object) {

        // Null fields are written out as "name": null instead of being dropped.
        Gson gson = new GsonBuilder().serializeNulls().create();
        return gson.toJson(object);
    }

    /**
     * DeSerializing the object with a Gson instance configured to serialize nulls.
     *
     * @param jsonString   JSON String to be Deserialized into an generic object
     * @param objectClass: Generic object class to which the given json string
     *                     should be DeSerialized to.
     */
    public static Object fromJsonWithNull(String jsonString, Class objectClass) {

        gson = new GsonBuilder().serializeNulls().create();
        return gson.fromJson(jsonString, objectClass);
    }
}
