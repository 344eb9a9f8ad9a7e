CREATE TABLE IF NOT EXISTS calendar (
	id INT PRIMARY KEY,
	Date VARCHAR,
	Country VARCHAR,
	Currency VARCHAR,
	Importance VARCHAR,
	Event VARCHAR,
	Category VARCHAR,
	Type VARCHAR,
	Value VARCHAR,
	ValueNote VARCHAR,
	Forecast VARCHAR,
	ForecastNote VARCHAR,
	PervousValue VARCHAR,
	PervousValueNote VARCHAR,
	Source VARCHAR
);
