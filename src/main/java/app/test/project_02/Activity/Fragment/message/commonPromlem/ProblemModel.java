/*
 * Holds one problem entry's type, message and link as parsed from the list reply; the fields are
 * set once in the constructor and are only read through the getters.
 */
package app.test.project_02.Activity.Fragment.message.commonPromlem;

public class ProblemModel {
    private String problemType;
    private String message;
    private String link;

    public ProblemModel(String problemType, String message, String link) {
        this.problemType = problemType;
        this.message = message;
        this.link = link;
    }

    public String getProblemType() { return problemType; }
    public String getMessage() { return message; }
    public String getLink() { return link; }
}
