/*
 * Wraps an event of a given EventMessageType with an optional payload of type T and an integer
 * request code. The constructors that take no code set it to 0, and the one-argument form leaves
 * body null.
 */
package com.fendalio.gkpttj.entity;

public class EventMessage<T> {
    public EventMessageType message;
    public T body;
    public int requestCode;

    public EventMessage(EventMessageType what) {
        this.message = what;
        this.requestCode=0;
    }
    public EventMessage(EventMessageType what,T body) {
        this.message = what;
        this.body=body;
        this.requestCode=0;
    }
    public EventMessage(EventMessageType what,T body,int requestCode) {
        this.message = what;
        this.body=body;
        this.requestCode=requestCode;
    }
    public T getBody() {
        return body;
    }
    public EventMessageType getMessage() {
        return message;
    }

    public int getRequestCode() {
        return requestCode;
    }

    /**
     * requestCode is the only field with a setter.
     */
    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }
}
