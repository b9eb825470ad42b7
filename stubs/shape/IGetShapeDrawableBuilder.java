// Stand-in for the ShapeView library's IGetShapeDrawableBuilder (not served): a view whose
// background is a shape built in code.
package shape;

public interface IGetShapeDrawableBuilder {
    ShapeDrawableBuilder getShapeDrawableBuilder();
}
